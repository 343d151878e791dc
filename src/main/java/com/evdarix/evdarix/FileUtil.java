package com.evdarix.evdarix;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads settings files that ship in the app's assets.
 */
public class FileUtil {

    /**
     * Loads the named properties file from assets, for example "authclient.properties". A missing
     * file throws the IOException from AssetManager.open.
     */
    public static Properties loadPreferences(Context context, String name) throws IOException {
        Properties properties = new Properties();
        InputStream in = context.getAssets().open(name);
        try {
            properties.load(in);
        } finally {
            in.close();
        }
        return properties;
    }
}
