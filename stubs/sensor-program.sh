#!/bin/sh
# STAND-IN for the robot's sensor program (the `.exec` of the `process` implementation): prints,
# every 0.2 s, one reading of each sensor on side $1 (n, e, w or s; default n) in the line format
# of StringToSensorData: "us <side> <cm>", "l <side> 0|1", "impct <side> 0|1", "rgb <side> r g b",
# "angle <side> yaw 0 0" and "mag <side> x y z", as a robot turning in place and moving to and
# from a wall would give them. It stops when its reader goes away.
exec awk -v side="${1:-n}" 'BEGIN {
	pi = atan2(0, -1)
	for (i = 0; ; i++) {
		heading = (i * 9) % 360
		cm = 10 + (i * 3) % 90
		print "us " side " " cm
		print "l " side " " (cm < 20 ? 1 : 0)
		print "impct " side " " (cm < 13 ? 1 : 0)
		print "rgb " side " " (i * 5) % 256 " " (i * 11) % 256 " " (i * 17) % 256
		print "angle " side " " heading " 0 0"
		print "mag " side " " int(500 * sin(heading * pi / 180)) " " int(500 * cos(heading * pi / 180)) " -300"
		if (fflush() != 0 || system("sleep 0.2") != 0)
			exit
	}
}'
