/*
 * Every read and write goes to one private SharedPreferences file, fetched through
 * App.getContext() on each call. put picks the typed setter from the runtime class of the value,
 * and get picks the typed getter from the class of the default, so a key has to be read with a
 * default of the same type it was stored with. Objects are stored as Base64 text of their Java
 * serialization. Writes use apply, which updates memory at once and writes to disk asynchronously.
 */
package com.pelrorex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.pelrorex.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 工具：get/put 按默认值的类型存取；对象按 Java 序列化后 Base64 保存。
 */
public class SPUtil {

    private static final String FILE_NAME = "wos_share_data";

    private static SharedPreferences getSp() {
        return App.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, including null, is stored as its String.valueOf text: a Double 1.5
            // becomes "1.5" and null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * 返回值类型与默认值相同
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = getSp();
        if (defaultObject instanceof String) {
            // Reading a key that was stored under a different type makes SharedPreferences throw
            // ClassCastException.
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A default of any other type, including null, returns null without reading the key.
        return null;
    }

    /**
     * 保存可序列化对象，null 删除该 key
     */
    public static void putSerializableObject(String key, Object object) {
        if (object == null) {
            getSp().edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Every object reachable from object must be Serializable. Otherwise writeObject
            // throws, the catch skips the write, and any older value stays in place.
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            oos.close();
            // Base64 turns the binary stream into text that can be stored as a String preference.
            getSp().edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取对象，没有或读不出时返回 null
     */
    public static Object getSerializableObject(String key) {
        // A plain String written by put under the same key is not Base64 serialized data, so
        // decoding fails and the method returns null.
        String value = getSp().getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            // Returns a plain Object, and the caller casts it to the stored class.
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
