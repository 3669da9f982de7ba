/*
 * Rewrites the game's options.txt on external storage so that both skin settings name the custom
 * standard skin. applyCustomSkinDefaults reads every line, replaces the lines holding the two
 * matching keys, keeps all other lines in order, then writes the whole file back. It returns true
 * only when the file existed and was read and rewritten without an error.
 */
package me.evvotor.skinsforminecraftpe;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Scanner;

public class OptionsFileFixer {
    private final File optionsFile = new File(Environment.getExternalStorageDirectory() + File.separator + "games" + File.separator + "com.mojang" + File.separator + "minecraftpe", "options.txt");

    private Boolean fileExists() {
        return optionsFile.exists();
    }

    public Boolean applyCustomSkinDefaults() {
        if (fileExists()) {
            try {
                ArrayList<String> lines = new ArrayList<>();
                Scanner scanner = new Scanner(optionsFile);
                while (scanner.hasNextLine()) {
                    String line = scanner.nextLine();
                    // Only keys already present are changed; a file without them is written back
                    // with the same content, and no key is added.
                    if (line.startsWith("game_skintypefull:")) {
                        line = "game_skintypefull:Standard_Custom";
                    } else if (line.startsWith("game_lastcustomskinnew:")) {
                        line = "game_lastcustomskinnew:Standard_Custom";
                    }
                    lines.add(line);
                }
                scanner.close();
                PrintWriter optionsWriter = new PrintWriter(optionsFile.getAbsolutePath());
                for (int i = 0; i < lines.size(); i++) {
                    // Every line is written with a trailing \n, so a file whose last line had no
                    // newline gains one.
                    optionsWriter.write(lines.get(i) + "\n");
                }
                optionsWriter.close();
                // PrintWriter keeps write errors to itself; checkError reports them.
                return !optionsWriter.checkError();
            } catch (IOException e) {
                return false;
            }
        } else {
            return false;
        }
    }
}
