/*
 * Static formulas for volumes and surface areas of spheres, cylinders and cones; each method keeps
 * no state and its result is in the units of its inputs.
 */
package com.soltevio.Geometry;

import anywheresoftware.b4a.BA;

@BA.ShortName("B4Ageometry")
public class Geometry {

	public static double sphereVolume(double radius) {
		// The 4.0 / 3.0 division is in doubles, since integer 4 / 3 would give 1; radius 1 gives
		// about 4.18879.
		return (4.0 / 3.0) * (Math.PI) * radius * radius * radius;
	}

	public static double sphereSurface(double radius) {
		return 4 * (Math.PI) * radius * radius;
	}
	
	public static double cylinderVolume(double radius, double height) {
		return Math.PI * height * radius * radius;
	}
	
	public static double cylinderSurface(double radius, double height) {
		return (2 * radius * Math.PI * height) + (2 * Math.PI * radius * radius);
	}
	
	public static double coneVolume(double radius, double height) {
		return (1.0 / 3.0) * Math.PI * radius * radius * height;
	}
	
	public static double coneSurface(double radius, double lateralHeight) {
		// Slant height times πr plus the base πr²; radius 1, slant 2 gives 3π.
		return Math.PI * radius * (lateralHeight + radius);
	}
}
