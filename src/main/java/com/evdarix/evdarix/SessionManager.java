/*
 * Holds the login session in a private SharedPreferences file. createSession stores the user's
 * fields and a logged-in flag, isLoggedIn and getUserDetail read them back, and logout clears the
 * file and returns to MainActivity. All writes go through the single editor made in the
 * constructor.
 */
package com.evdarix.evdarix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SessionManager {
    SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    Context context;
    private static final String PREF_NAME = "Techprintlogin";
    private static final String LOGIN = "is_login";
    public static final String FNAME = "FNAME";
    public static final String LNAME = "LNAME";
    public static final String EMAIL = "EMAIL";
    public static final String UID = "UID";
    public static final String TYPE = "TYPE";
    public static final String PIC = "PIC";
    public SessionManager(Context context){
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }
    public void createSession(String fname, String lname, String email, String uid, String type){
        editor.putBoolean(LOGIN, true);
        editor.putString(FNAME, fname);
        editor.putString(LNAME, lname);
        editor.putString(EMAIL, email);
        editor.putString(UID, uid);
        editor.putString(TYPE, type);
        // apply saves in the background, while logout uses commit, which blocks until the clear is
        // written before the next screen starts.
        editor.apply();
    }
    public boolean isLoggedIn(){
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(LOGIN, false);
    }
    public HashMap<String, String> getUserDetail(String uid){
        HashMap<String, String> user = new HashMap<>();
        user.put(FNAME,sharedPreferences.getString(FNAME,null));
        user.put(LNAME,sharedPreferences.getString(LNAME,null));
        user.put(EMAIL,sharedPreferences.getString(EMAIL,null));
        user.put(UID,sharedPreferences.getString(UID,null));
        user.put(TYPE,sharedPreferences.getString(TYPE,null));
        // createSession never sets PIC, so it stays null unless it is written through the public
        // editor. Any key that was never stored maps to null.
        user.put(PIC,sharedPreferences.getString(PIC,null));
        return user;
    }
    public void logout(){
        editor.clear();
        editor.commit();
        // NEW_TASK lets the start work from a context that is not an activity. The cast that
        // follows requires the context to be an adminActivity; any other context throws
        // ClassCastException after MainActivity has already started.
        Intent i = new Intent(context, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
        ((adminActivity)context).finish();
    }
}
