/*
 * Stores each key's value as one file in a fixed directory, named by the key's hash code. Strings
 * go through the byte path as UTF-8, objects through Java serialization, and a null value deletes
 * the file, so a missing file is the empty state that both readers turn into null.
 */
package com.pelrorex.cache;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * 数据缓存：每个 key 一个文件，放在给定的缓存目录下（App.createAllDir 传入 jsonCache 目录）。
 * 字符串按 UTF-8 原样保存，对象按 Java 序列化保存。
 */
public class DataCache {

    private final File cacheDir;

    private DataCache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static DataCache get(File cacheDir) {
        // The mkdirs result is ignored; if the directory cannot be made, later writes throw
        // IOException, which is caught and printed.
        cacheDir.mkdirs();
        return new DataCache(cacheDir);
    }

    private File newFile(String key) {
        // Example: key "a" has hashCode 97, so its file is cacheDir/97; a null key throws here.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * 保存字符串
     */
    public void put(String key, String value) {
        // A String argument picks this overload over the Serializable one, as String is more
        // specific; such values read back only through getAsString.
        put(key, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 读取字符串，没有时返回 null
     */
    public String getAsString(String key) {
        byte[] data = getAsBinary(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * 保存可序列化对象，null 删除该 key
     */
    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(newFile(key));
             ObjectOutputStream oos = new ObjectOutputStream(out)) {
            oos.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取对象，没有或读不出时返回 null
     */
    public Object getAsObject(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file);
             ObjectInputStream ois = new ObjectInputStream(in)) {
            // A file written by the string path lacks the serialization stream header, so reading
            // it throws, is caught, and yields null.
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void put(String key, byte[] value) {
        if (value == null) {
            remove(key);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(newFile(key))) {
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private byte[] getAsBinary(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // Reads the whole file at once into an array sized from its length.
            byte[] data = new byte[(int) file.length()];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void remove(String key) {
        newFile(key).delete();
    }
}
