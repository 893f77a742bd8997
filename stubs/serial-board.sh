#!/bin/bash
# STAND-IN for the robot's serial board (the port of the `serial` and `serial1` implementations):
# socat opens a pseudo-terminal whose end the robot opens as its serial port at the path $1
# (default /tmp/ttyRobot), and runs the board on the other end. Every 0.2 s the board writes one
# json reading of each of its sensors on side $2 (a position short name; default f = front):
# distance, line, impact, colour, rotation and magnetometer, as a robot turning in place and moving
# to and from a wall would give them; it prints each command line the robot writes as
# "board: <command>". Stop it with Ctrl-C.
if [ -z "$BOARD_SIDE" ]; then
	export BOARD_SIDE="${2:-f}"
	exec socat PTY,raw,echo=0,wait-slave,ignoreeof,link="${1:-/tmp/ttyRobot}" EXEC:"$0"
fi
# a background loop reads /dev/null unless told otherwise
while IFS= read -r command; do
	echo "board: $command" >&2
done <&0 &
exec awk -v p="$BOARD_SIDE" 'BEGIN {
	pi = atan2(0, -1)
	for (i = 0; ; i++) {
		heading = (i * 9) % 360
		cm = 10 + (i * 3) % 90
		print "{\"t\":\"d\",\"p\":\"" p "\",\"d\":{\"cm\":" cm "}}"
		print "{\"t\":\"l\",\"p\":\"" p "\",\"d\":{\"detection\":\"" (cm < 20 ? "lineDetected" : "lineLeft") "\"}}"
		print "{\"t\":\"i\",\"p\":\"" p "\",\"d\":{\"detection\":\"" (cm < 13 ? "touch" : "loss") "\"}}"
		print "{\"t\":\"c\",\"p\":\"" p "\",\"d\":{\"color\":{\"r\":" (i * 5) % 256 ",\"g\":" (i * 11) % 256 ",\"b\":" (i * 17) % 256 "}}}"
		print "{\"t\":\"r\",\"p\":\"" p "\",\"d\":{\"eulerAngles\":{\"yaw\":" heading ",\"roll\":0,\"pitch\":0}}}"
		print "{\"t\":\"m\",\"p\":\"" p "\",\"d\":{\"raw3axes\":{\"x\":" int(500 * sin(heading * pi / 180)) ",\"y\":" int(500 * cos(heading * pi / 180)) ",\"z\":-300}}}"
		if (fflush() != 0 || system("sleep 0.2") != 0)
			exit
	}
}'
