/*
 * Checks that filter c, given real files in a temporary directory, accepts an existing visible
 * file and rejects a dot-prefixed file, the directory itself and a path that does not exist.
 */
package com.ipaulpro.afilechooser.a;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class FileFilterTest {

    @Test
    public void acceptsOnlyFilesThatAreNotHidden() throws Exception {
        File dir = Files.createTempDirectory("chooser").toFile();
        File skin = new File(dir, "skin.png");
        File hidden = new File(dir, ".skin.png");
        skin.createNewFile();
        hidden.createNewFile();
        c filter = new c();
        assertTrue(filter.accept(skin));
        assertFalse(filter.accept(hidden));
        assertFalse(filter.accept(dir));
        assertFalse(filter.accept(new File(dir, "missing.png")));
    }
}
