package com.ipaulpro.afilechooser.a;

import java.io.File;
import java.io.FileFilter;

/**
 * File filter that accepts only regular files whose names don't start with '.'.
 */
final class c implements FileFilter {

    @Override
    public boolean accept(File pathname) {
        final String name = pathname.getName();
        return pathname.isFile() && !name.startsWith(".");
    }
}
