/*
 * Cuts rectangles out of a skin image file and assembles them into small flat figure views, one
 * per rotation, plus a strip of all four. Each part getter decodes the whole file again and copies
 * one fixed rectangle pixel by pixel into a new bitmap. renderRotation stacks head, torso, arms
 * and legs into a 32 pixel tall view and mirrors one arm and one leg in the 16 wide views.
 */
package me.evvotor.skinsforminecraftpe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.File;
import java.security.InvalidParameterException;

public class SkinRotationRenderer {

  private File skinFile = null;

  private Boolean showOverlay = false;

  public SkinRotationRenderer(File skinFile) {
    this.skinFile = skinFile;
  }

  /**
   * Draws the four rotations side by side into one 51x32 strip.
   */
  public Bitmap createPreview() {
    // The loop calls renderRotation with 1, 2, 3 then 0, giving views 16, 8, 16 and 8 wide placed
    // at x 0, 17, 26 and 43, with one pixel gaps between them.
    Bitmap rendered = Bitmap.createBitmap(51, 32, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(rendered);
    Paint paint = new Paint();
    for (int i = 0; i < 4; i++) {
      Bitmap rotationView = renderRotation((i + 1) % 4);
      if (i == 0) {
        canvas.drawBitmap(rotationView, 0, 0, paint);
      } else if (i == 1) {
        canvas.drawBitmap(rotationView, 17, 0, paint);
      } else if (i == 2) {
        canvas.drawBitmap(rotationView, 26, 0, paint);
      } else {
        canvas.drawBitmap(rotationView, 43, 0, paint);
      }
    }
    return rendered;

  }

  public Bitmap renderRotation(int rotation) {
    // rot is rotation minus one with wrap-around: rotation 1 gives 0 and rotation 0 gives 3; rot 0
    // and 2 make 16 wide views, while rot 1 and 3 make 8 wide views.
    int rot = rotation - 1;
    if (rot == -1) {
      rot = 3;
    }

    int width = 8;
    if (rot == 0 || rot == 2) {
      width = 16;
    }
    Bitmap rendered = Bitmap.createBitmap(width, 32, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(rendered);
    Paint paint = new Paint();

    // The getters receive the original rotation, not rot; getTorsoPart rejects anything outside 0
    // to 3, so this method throws InvalidParameterException for every other value.
    canvas.drawBitmap(getHeadFace(rotation), (rot == 0 || rot == 2) ? 4 : 0, 0, paint);
    if (showOverlay) {
      canvas.drawBitmap(getHatLayer(rotation), (rot == 0 || rot == 2) ? 4 : 0, 0,
          paint);
    }
    // The torso and arm parts start at y 8 under the head, and the leg part at y 20, so the parts
    // stack into the 32 pixel height.
    canvas.drawBitmap(getTorsoPart(rotation), (rot == 0 || rot == 2) ? 4 : 2, 8, paint);
    // In the wide views the arm sits at x 0 to 3 and the torso at 4 to 11; for rotation 1 that
    // torso is 8 wide, read from columns 20 to 27.
    canvas.drawBitmap(getArmPart(rotation), (rot == 0 || rot == 2) ? 0 : 2, 8, paint);

    canvas.drawBitmap(getLegPart(rotation), (rot == 0 || rot == 2) ? 4 : 2, 20, paint);

    /**
     * Mirror the single-sided parts for the front and back views.
     **/
    if (rot == 0 || rot == 2) {
      Matrix armMatrix = new Matrix();
      armMatrix.setScale(-1, 1); // scale(flipHorizontal, flipVertical). Negative will
                                 // flip that value).
      armMatrix.postTranslate(16, 8); // Move the rendered part to the point we want
      // Scaling by -1 maps x to -x, and translating by 16 then puts the 4 wide arm at x 12 to 15,
      // mirroring the arm at 0 to 3; the leg below uses offset 12 to land at 8 to 11.
      canvas.drawBitmap(getArmPart(rotation), armMatrix, paint);
      Matrix legMatrix = new Matrix();
      legMatrix.setScale(-1, 1); // scale(flipHorizontal, flipVertical). Negative will
                                 // flip that value).
      legMatrix.postTranslate(12, 20); // Move the rendered part to the point we want

      canvas.drawBitmap(getLegPart(rotation), legMatrix, paint);
    }

    return rendered;
  }

  /**
   * Returns an 8 by 8 head piece: rotations 0 to 3 read rows 8 to 15 starting at column 8 times
   * rotation, so rotation 2 reads columns 16 to 23, while rotations 4 and 5 read rows 0 to 7 at
   * columns 8 or 16.
   */
  public Bitmap getHeadFace(int rotation) {
    if (rotation == 1 || rotation == 2 || rotation == 3 || rotation == 0
        || rotation == 4 || rotation == 5) {
      Bitmap target;
      if (rotation == 4 || rotation == 5) {
        int addX = (rotation == 4) ? 8 : 16;
        target = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // decodeFile returns null when the file cannot be decoded, and getPixel throws for
        // coordinates outside the image, so the file must cover every rectangle read.
        Bitmap origin = BitmapFactory.decodeFile(skinFile.getAbsolutePath());
        for (int x = addX; x < target.getWidth() + addX; x++) {
          for (int y = 0; y < target.getHeight() + 0; y++) {
            target.setPixel(x - addX, y - 0, origin.getPixel(x, y));
          }
        }
      } else {
        int add = 8 * rotation;
        target = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Bitmap original = BitmapFactory.decodeFile(skinFile.getAbsolutePath());
        for (int x = add; x < target.getWidth() + add; x++) {
          for (int y = 8; y < target.getHeight() + 8; y++) {
            target.setPixel(x - add, y - 8, original.getPixel(x, y));
          }
        }
      }

      return target;
    }
    throw new InvalidParameterException("Unknown rotation parameter specified.");
  }

  public Bitmap getHatLayer(int rotation) {
    if (rotation == 1 || rotation == 2 || rotation == 3 || rotation == 0) {
      // Same rows as the head but 32 columns further right, so rotation 3 reads columns 56 to 63
      // and needs an image at least 64 wide.
      int add = 32 + (8 * rotation);
      Bitmap target = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
      Bitmap original = BitmapFactory.decodeFile(skinFile.getAbsolutePath());
      for (int x = add; x < target.getWidth() + add; x++) {
        for (int y = 8; y < target.getHeight() + 8; y++) {
          target.setPixel(x - add, y - 8, original.getPixel(x, y));
        }
      }
      return target;
    }
    throw new InvalidParameterException("Unknown rotation parameter specified.");
  }

  // 12 high
  public Bitmap getTorsoPart(int rotation) {
    if (rotation == 1 || rotation == 2 || rotation == 3 || rotation == 0) {
      int add;
      // Start columns per rotation: 0 reads 16 to 19, 1 reads 20 to 27, 2 reads 28 to 31 and 3
      // reads 32 to 39, all from rows 20 to 31.
      if (rotation == 2) {
        add = 28;
      } else if (rotation == 3) {
        add = 32;
      } else {
        add = 16 + (rotation * 4);
      }
      int width = 4;
      if (rotation == 1 || rotation == 3) {
        width = 8;
      }
      Bitmap target = Bitmap.createBitmap(width, 12, Bitmap.Config.ARGB_8888);
      Bitmap original = BitmapFactory.decodeFile(skinFile.getAbsolutePath());
      for (int x = add; x < target.getWidth() + add; x++) {
        for (int y = 20; y < target.getHeight() + 20; y++) {
          target.setPixel(x - add, y - 20, original.getPixel(x, y));
        }
      }
      return target;
    }
    throw new InvalidParameterException("Unknown rotation parameter specified.");
  }

  /**
   * Rotations 0 to 3 give a 4 by 12 piece from rows 20 to 31 starting at column 40 plus 4 times
   * rotation; rotations 4 and 5 give a 4 by 4 piece from rows 16 to 19 at columns 44 or 48.
   */
  public Bitmap getArmPart(int rotation) {
    if (rotation == 1 || rotation == 2 || rotation == 3 || rotation == 0
        || rotation == 4 || rotation == 5) {
      Bitmap target;
      if (rotation == 4 || rotation == 5) {
        int addX = (rotation == 4) ? 44 : 48;
        target = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap origin = BitmapFactory.decodeFile(skinFile.getAbsolutePath());
        for (int x = addX; x < target.getWidth() + addX; x++) {
          for (int y = 16; y < target.getHeight() + 16; y++) {
            target.setPixel(x - addX, y - 16, origin.getPixel(x, y));
          }
        }
      } else {
        int add = 40 + (4 * rotation);
        target = Bitmap.createBitmap(4, 12, Bitmap.Config.ARGB_8888);
        Bitmap original = BitmapFactory.decodeFile(skinFile.getAbsolutePath());
        for (int x = add; x < target.getWidth() + add; x++) {
          for (int y = 20; y < target.getHeight() + 20; y++) {
            target.setPixel(x - add, y - 20, original.getPixel(x, y));
          }
        }
      }
      return target;
    }
    throw new InvalidParameterException("Unknown rotation parameter specified.");
  }

  /**
   * Same shapes as getArmPart but 40 columns further left: rotations 0 to 3 start at column 4
   * times rotation, and 4 and 5 read 4 by 4 from columns 4 or 8.
   */
  public Bitmap getLegPart(int rotation) {
    if (rotation == 1 || rotation == 2 || rotation == 3 || rotation == 0
        || rotation == 4 || rotation == 5) {
      Bitmap target;
      if (rotation == 4 || rotation == 5) {
        int addX = (rotation == 4) ? 4 : 8;
        target = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap origin = BitmapFactory.decodeFile(skinFile.getAbsolutePath());
        for (int x = addX; x < addX + 4; x++) {
          for (int y = 16; y < 20; y++) {
            target.setPixel(x - addX, y - 16, origin.getPixel(x, y));
          }
        }
      } else {
        int add = 4 * rotation;
        target = Bitmap.createBitmap(4, 12, Bitmap.Config.ARGB_8888);
        Bitmap original = BitmapFactory.decodeFile(skinFile.getAbsolutePath());
        for (int x = add; x < target.getWidth() + add; x++) {
          for (int y = 20; y < target.getHeight() + 20; y++) {
            target.setPixel(x - add, y - 20, original.getPixel(x, y));
          }
        }
      }
      return target;
    }
    throw new InvalidParameterException("Unknown rotation parameter specified.");
  }

}
