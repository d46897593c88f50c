/*
 * Turns an image Uri into a StorageFormEntity holding a Base64 string and a mime label.
 * Bitmap2StrByBase64 takes a file name and a three-letter extension from the Uri text and resolves
 * the Uri to a File through uriToFile. It then shrinks that file with CompressHelper into the
 * public Pictures directory, decodes the copy, re-encodes it at quality 20 and Base64-encodes the
 * bytes. uriToFile looks up "file" Uris in the MediaStore images table and reads the DATA column
 * of "content" Uris; any other scheme yields null.
 */
package com.lanvarex.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import com.nanchen.compresshelper.CompressHelper;
import com.lanvarex.http.entity.member.StorageFormEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Base64
 */
public class Base64Utils {

    /**
     * 图片转Base64
     * @param context
     * @param uri
     * @return
     */
    public static StorageFormEntity Bitmap2StrByBase64(Context context , Uri uri) {
        // This entity is returned even when an IOException is caught, and in that case its mime
        // and Base64 fields are never set.
        StorageFormEntity storageFormEntity = new StorageFormEntity();
        Bitmap bitmap;
        // Takes the text after the last "/" minus its last four characters, assuming a dot plus a
        // three-letter extension: ".../IMG_01.jpg" gives "IMG_01"; a segment too short for that is kept whole.
        int nameStart = uri.toString().lastIndexOf("/") + 1;
        int nameEnd = uri.toString().length() - 4 < nameStart ? uri.toString().length() : uri.toString().length() - 4;
        String filename = uri.toString().substring(nameStart , nameEnd);
        // The last three characters of the Uri text, lowercased: ".../a.PNG" gives "png". Any
        // other ending, such as "peg" from ".jpeg", takes the JPEG path below.
        String extension = uri.toString().substring(uri.toString().length() - 3 , uri.toString().length()).toLowerCase();
        try {
            // CompressHelper writes a scaled copy, limited to 1000 by 1000 at quality 80, under
            // the derived name into the public Pictures directory. The returned File is that new
            // copy, not the source image.
            File newFile = new CompressHelper.Builder(context)
                    .setMaxWidth(1000)
                    .setMaxHeight(1000)
                    .setQuality(80)
                    .setFileName(filename) // 设置你需要修改的文件名
                    .setCompressFormat(extension.equals("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .build()
                    .compressToFile(uriToFile(uri , context));
            // Decodes the compressed copy back into memory so it can be written again at quality
            // 20 into the byte buffer.
            bitmap = BitmapFactory.decodeFile(newFile.getAbsolutePath());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (extension.equals("png")) {
                // Bitmap.compress ignores the quality argument for PNG, so the value 20 only
                // lowers quality on the JPEG branch.
                bitmap.compress(Bitmap.CompressFormat.PNG , 20 , baos);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG , 20 , baos);
            }
            byte[] bytes = baos.toByteArray();
            // Base64.DEFAULT wraps its output with line breaks, so the string spans several lines.
            // The encoded bytes are ASCII, so reading them as UTF-8 loses nothing.
            String base64 = new String(Base64.encode(bytes , Base64.DEFAULT) , "utf-8");
            // The mime label uses the same test as the encoder, so any extension other than "png"
            // is reported as "jpg".
            if (extension.equals("png")) {
                storageFormEntity.setMime("png");
            } else {
                storageFormEntity.setMime("jpg");
            }
            storageFormEntity.setBase64(base64);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return storageFormEntity;
    }

    /**
     * URI转换为File
     * @param uri
     * @param context
     * @return
     */
    public static File uriToFile(Uri uri , Context context) {
        // Stays null unless one of the scheme branches finds a path, and a null path makes the
        // method return null.
        String path = null;
        // For a file Uri, the decoded path is matched against the DATA column of the external
        // images table. A matching row's stored path replaces it; with no match, the decoded path
        // is used unchanged.
        if ("file".equals(uri.getScheme())) {
            path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                // Passes the path as a selection argument bound to "(_data=?)", so special
                // characters in the path are not read as SQL.
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA},
                        buff.toString(),
                        new String[]{path},
                        null);
                int index = 0;
                int dataIdx = 0;
                // Walks every matching row, so when several rows match, the id and path of the
                // last one remain.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    path = cur.getString(dataIdx);
                }
                cur.close();
                if (index != 0) {
                    Uri u = Uri.parse("content://media/external/images/media/" + index);
                    System.out.println("temp uri is :" + u);
                }
            }
            if (path != null) {
                return new File(path);
            }
        } else if ("content".equals(uri.getScheme())) {
            String[] proj = {MediaStore.Images.Media.DATA};
            // Takes the DATA column of the first row; on an empty cursor or a null column, null
            // is returned.
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
            cursor.close();

            if (path != null) {
                return new File(path);
            }
        }

        // Reached for any scheme other than file or content, and whenever neither lookup produced
        // a path.
        return null;
    }
}
