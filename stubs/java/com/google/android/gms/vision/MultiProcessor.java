// Stand-in for the vision MultiProcessor: the given j only holds a reference to one.
package com.google.android.gms.vision;

public class MultiProcessor {}
