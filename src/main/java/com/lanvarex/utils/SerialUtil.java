/*
 * Copies a serializable object graph by writing it to an app-private file and reading it back into
 * new objects.
 */
package com.lanvarex.utils;

import com.lanvarex.app.LanvaRexApplication;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerialUtil {
    /**
     * 序列化到文件后再反序列化，得到对象的副本
     *
     * @param obj 对象
     * @return 返回
     */
    public static Object serialObject(Object obj) {
        // Stays null when either step fails, for example if obj is not Serializable. Every call
        // uses the same file name oos.txt with mode 0 (MODE_PRIVATE), so the file is overwritten
        // each time.
        Object ret = null;
        try {

            // 序列化
            ObjectOutputStream oos = new ObjectOutputStream(
                    LanvaRexApplication.context.openFileOutput("oos.txt", 0));
            try {
                oos.writeObject(obj);
            } finally {
                // Closed in finally so the file is released even when writeObject throws, before
                // it is reopened for reading.
                oos.close();
            }

            // 反序列化
            ObjectInputStream ois = new ObjectInputStream(
                    LanvaRexApplication.context.openFileInput("oos.txt"));
            try {
                ret = ois.readObject();
            } finally {
                ois.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return ret;
    }
}
