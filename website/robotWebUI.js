// The robot page: lists the sensors and executors the server sends, subscribes to sensors and
// shows their readings, and sends executor commands, all over one plain websocket.
var ws;
var TYPES = { d: "distance", l: "line", c: "color", r: "rotation", m: "magnetometer", i: "impact", msg: "msg",
	b: "button", s: "speed", t: "temperature", h: "humidity", cns: "consumtion", rv: "revolution" };

// the command data ("c") each executor type takes, from the fields of its row
// ("name:a,b" is a choice of a or b, "wl" the wheel speeds as a list)
var FIELDS = {
	baseRobot: ["movement:forward,backward,left,right,stop", "speed", "angle"],
	servo: ["angle"],
	motor: ["state:cw,ccw,stop", "speed"],
	led: ["st:on,off", "int"],
	gimbal: ["yaw", "pitch", "roll"],
	actuators: ["wl"]
};

window.onload = function() {
	ws = new WebSocket("ws://" + location.host + "/");
	ws.onopen = function() { status("connected"); };
	ws.onclose = function() { status("disconnected"); };
	ws.onmessage = function(event) { receive(JSON.parse(event.data)); };
	document.getElementById("all").onchange = function() { observe("*", "*", this.checked); };
};

function status(text) {
	document.getElementById("status").textContent = text;
}

function receive(msg) {
	if (msg.sensors) msg.sensors.forEach(addSensor);
	else if (msg.executors) msg.executors.forEach(addExecutor);
	else if (msg.t) showReading(msg);
}

function row(tableId, cells) {
	var tr = document.getElementById(tableId).insertRow(-1);
	cells.forEach(function(cell) {
		var td = tr.insertCell(-1);
		if (typeof cell === "string") td.textContent = cell; else td.appendChild(cell);
	});
	return tr;
}

function addSensor(sensor) {
	var box = document.createElement("input");
	box.type = "checkbox";
	box.onchange = function() { observe(sensor.type, sensor.position.relative, box.checked); };
	row("sensors", [box, sensor.type, sensor.position.relative]);
}

function observe(type, position, on) {
	var msg = { type: type, position: position === "*" ? "*" : { relative: position }, observe: String(on) };
	ws.send(JSON.stringify(msg));
}

function showReading(data) {
	var id = "reading-" + data.t + "-" + data.p;
	var tr = document.getElementById(id);
	if (!tr) {
		tr = row("readings", [TYPES[data.t] || data.t, data.p, "", ""]);
		tr.id = id;
	}
	tr.cells[2].textContent = describe(data.d);
	tr.cells[3].textContent = new Date(data.tm || Date.now()).toLocaleTimeString();
}

// {"cm":7} gives "cm 7", {"raw3axes":{"x":1,"y":2,"z":3}} gives "raw3axes x 1 y 2 z 3"
function describe(d) {
	if (d === null || typeof d !== "object") return String(d);
	return Object.keys(d).map(function(k) { return k + " " + describe(d[k]); }).join(" ");
}

function addExecutor(executor) {
	var form = document.createElement("form");
	(FIELDS[executor.type] || []).forEach(function(field) {
		var parts = field.split(":"), input;
		if (parts[1]) {
			input = document.createElement("select");
			parts[1].split(",").forEach(function(v) { input.add(new Option(v, v)); });
		} else {
			input = document.createElement("input");
			input.type = parts[0] === "wl" ? "text" : "number";
			input.placeholder = parts[0] === "wl" ? "speeds 50,50" : parts[0];
		}
		input.name = parts[0];
		form.appendChild(input);
	});
	var send = document.createElement("button");
	send.textContent = "send";
	form.appendChild(send);
	form.onsubmit = function() {
		command(executor.type, executor.position.relative, form);
		return false;
	};
	row("executors", [executor.type, executor.position.relative, form]);
}

function command(type, position, form) {
	var c = {};
	Array.prototype.forEach.call(form.elements, function(input) {
		if (!input.name || input.value === "") return;
		if (input.name === "wl")
			c.wl = input.value.split(",").map(function(s) { return { spd: parseInt(s, 10) }; });
		else
			c[input.name] = input.tagName === "SELECT" ? input.value : parseInt(input.value, 10);
	});
	ws.send(JSON.stringify({ type: type, position: { relative: position }, t: type, p: position, c: c }));
}
