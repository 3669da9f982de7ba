// Stand-in for the vision Tracker: the given j only holds a reference to one.
package com.google.android.gms.vision;

public class Tracker {}
