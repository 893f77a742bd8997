// Sends "<key>-<speed>" (e.g. "w-Low") to RobotServerVertx over SockJS's raw websocket and
// shows its "done ..." replies. The keys w, s, a, d, h work as the buttons do.
var sock = new WebSocket("ws://" + location.host + "/control/websocket");
sock.binaryType = "arraybuffer";	// the server's replies come as binary frames

sock.onopen    = function() { setState("connected"); };
sock.onclose   = function() { setState("disconnected"); };
sock.onmessage = function(ev) {
	show(typeof ev.data === "string" ? ev.data : new TextDecoder().decode(ev.data));
};

function sendCmd(key) {
	if (sock.readyState !== WebSocket.OPEN) { show("not connected"); return; }
	sock.send(key + "-" + document.getElementById("speed").value);
}
function setState(text) {
	document.getElementById("state").textContent = text;
}
// Newest line first.
function show(text) {
	var out = document.getElementById("output");
	out.textContent = text + "\n" + out.textContent;
}

document.addEventListener("keydown", function(ev) {
	if ("wsadh".indexOf(ev.key) >= 0 && ev.key.length === 1) sendCmd(ev.key);
});
