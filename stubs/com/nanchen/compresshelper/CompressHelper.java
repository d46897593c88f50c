// Stand-in for CompressHelper: scales a picture down to fit the maximum size and writes it again in the given format and quality.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {
    /**
     * With no maximum set, this stub keeps the picture at its own size, and quality starts at 100,
     * whereas CompressHelper defaults to a 720 by 960 bound and quality 80.
     */
    private float maxWidth;
    private float maxHeight;
    private int quality = 100;
    private String fileName;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private String destinationDirectoryPath;

    private CompressHelper(Context context) {
        destinationDirectoryPath = context.getCacheDir().getAbsolutePath();
    }

    /** Writes destinationDirectoryPath/fileName.format (the source name by default) and returns it; a picture is never enlarged. */
    public File compressToFile(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        float scale = 1;
        if (maxWidth > 0) {
            scale = Math.min(scale, maxWidth / bitmap.getWidth());
        }
        if (maxHeight > 0) {
            scale = Math.min(scale, maxHeight / bitmap.getHeight());
        }
        if (scale < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        String name = fileName;
        if (name == null) {
            name = file.getName();
            if (name.lastIndexOf('.') > 0) {
                name = name.substring(0, name.lastIndexOf('.'));
            }
        }
        File directory = new File(destinationDirectoryPath);
        directory.mkdirs();
        File output = new File(directory, name + "." + compressFormat.name().toLowerCase());
        try (OutputStream stream = new FileOutputStream(output)) {
            bitmap.compress(compressFormat, quality, stream);
        }
        return output;
    }

    public static class Builder {
        private final CompressHelper helper;

        public Builder(Context context) {
            helper = new CompressHelper(context);
        }

        public Builder setMaxWidth(float maxWidth) {
            helper.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            helper.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            helper.quality = quality;
            return this;
        }

        public Builder setFileName(String fileName) {
            helper.fileName = fileName;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            helper.compressFormat = compressFormat;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            helper.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public CompressHelper build() {
            return helper;
        }
    }
}
