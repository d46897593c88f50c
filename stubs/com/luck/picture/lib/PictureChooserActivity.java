// Stand-in for PictureSelector's gallery screen: returns the pictures named by the system property lanvarex.pictures (comma-separated file paths) added to the given selection, cropped when asked.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureChooserActivity extends Activity {
    public static final String PICTURES_PROPERTY = "lanvarex.pictures";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int max = intent.getIntExtra(PictureSelector.EXTRA_MAX_SELECT, 1);
        List<LocalMedia> selection = (List<LocalMedia>) intent.getSerializableExtra(PictureSelector.EXTRA_SELECTION);
        // A single pick replaces the selection; a multiple pick adds to it.
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        if (max > 1 && selection != null) {
            chosen.addAll(selection);
        }
        int added = 0;
        for (String path : System.getProperty(PICTURES_PROPERTY, "").split(",")) {
            path = path.trim();
            if (path.isEmpty() || chosen.size() >= max || contains(chosen, path)) {
                continue;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setChecked(true);
            if (intent.getBooleanExtra(PictureSelector.EXTRA_CROP, false)) {
                media.setCutPath(crop(path, intent.getIntExtra(PictureSelector.EXTRA_ASPECT_X, 1),
                        intent.getIntExtra(PictureSelector.EXTRA_ASPECT_Y, 1), intent.getIntExtra(PictureSelector.EXTRA_CROP_QUALITY, 90)));
            }
            chosen.add(media);
            added++;
        }
        if (added > 0) {
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, chosen));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static boolean contains(List<LocalMedia> medias, String path) {
        for (LocalMedia media : medias) {
            if (path.equals(media.getPath())) {
                return true;
            }
        }
        return false;
    }

    /** Cuts the largest centred aspectX:aspectY part out of the picture into a JPEG in the cache; null when it can't be written. */
    private String crop(String path, int aspectX, int aspectY, int quality) {
        Bitmap picture = BitmapFactory.decodeFile(path);
        int width = Math.min(picture.getWidth(), picture.getHeight() * aspectX / aspectY);
        int height = width * aspectY / aspectX;
        // The crop is always the centred part, with no step for the user, unlike PictureSelector,
        // which opens its uCrop screen where the user moves and scales the frame.
        Bitmap cut = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
        File file = new File(getCacheDir(), "cut_" + System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(file)) {
            cut.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
