/*
 * Robolectric tests of account handling: the password visibility toggle, sign-up and its refusals,
 * password reset with a mailed code, log-out, the profile screen, editing the profile and its
 * picture, and the recharge page. Screens are built one at a time with Robolectric, and a flow
 * across screens is followed by taking the intent an activity started and building the next
 * activity from it, as openProfile and openEdit do. Server effects are checked through toasts, the
 * backend's log and later screens, for example by logging in with a password just issued. Helpers
 * fill forms, drive the toolbar menu, tap the password eye and read bitmaps from image views.
 */
package com.evdarix.evdarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    @Test
    public void passwordEyeShowsAndHidesThePassword() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        // The same checks run on the login and sign-up password fields: the first tap shows plain
        // text with the visibility-on icon, the second restores masking with the off icon; sameAs
        // compares pixels, not drawable objects.
        for (EditText field : new EditText[] {main.findViewById(R.id.password), signup.findViewById(R.id.edpasswordmain)}) {
            field.setText("secret1");
            tapEye(field);
            assertTrue(field.getTransformationMethod() instanceof HideReturnsTransformationMethod);
            assertTrue(icon(field).sameAs(icon(field, R.drawable.ic_visibility_on)));
            tapEye(field);
            assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
            assertTrue(icon(field).sameAs(icon(field, R.drawable.ic_visibility_off)));
        }
    }

    @Test
    public void signUpGivesAUidThatLogsIn() {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        fillSignup(signup, "Asha", "Verma", "asha@example.com", "9876500009", "secret1");
        signup.findViewById(R.id.btnsignup).performClick();
        // Waits for the toast that reports the issued uid and the chosen password; the same uid
        // logs in below.
        awaitToast("Registration Successfully with TPP :TPP20200005and Pass : secret1");
        // A successful sign-up must clear every one of the five input fields.
        for (int id : new int[] {R.id.firstname, R.id.lastname, R.id.email, R.id.phone, R.id.edpasswordmain}) {
            assertEquals("", ((EditText) signup.findViewById(id)).getText().toString());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Logging in with the new uid and password must greet the user by first and last name and
        // start adminActivity.
        logIn(main, "TPP20200005", "secret1");
        awaitToast("Welcome Asha Verma");
        assertEquals(adminActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpRefusesUsedEmailOrMobile() {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        // The email belongs to an existing account, so the first attempt is refused on email; the
        // second uses a fresh email with a mobile number already in use.
        fillSignup(signup, "asha", "verma", "ravi@example.com", "9876500009", "secret1");
        signup.findViewById(R.id.btnsignup).performClick();
        awaitToast("Email Already Exist ravi@example.com");
        fillSignup(signup, "asha", "verma", "asha@example.com", "9876500002", "secret1");
        signup.findViewById(R.id.btnsignup).performClick();
        awaitToast("Mobile Already Exist 9876500002");
    }

    @Test
    public void signUpFieldErrorsSendNothingAndLoginLinkOpensLogin() {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        // The phone has nine digits, so validation fails with a general toast and the phone error
        // string on the field.
        fillSignup(signup, "asha", "verma", "asha@example.com", "987650000", "secret1");
        signup.findViewById(R.id.btnsignup).performClick();
        assertEquals("All Field Madantery", ShadowToast.getTextOfLatestToast());
        assertEquals(signup.getString(R.string.errorphone), ((EditText) signup.findViewById(R.id.phone)).getError().toString());
        // A five-character password is refused with the errorpassword string on the field.
        fillSignup(signup, "asha", "verma", "asha@example.com", "9876500009", "short");
        // Clearing recorded toasts makes the next assertion see a toast from the second click, not
        // the first.
        ShadowToast.reset();
        signup.findViewById(R.id.btnsignup).performClick();
        assertEquals("All Field Madantery", ShadowToast.getTextOfLatestToast());
        assertEquals(signup.getString(R.string.errorpassword),
                ((EditText) signup.findViewById(R.id.edpasswordmain)).getError().toString());
        // No request with action=signin may appear in the backend log after either refused
        // attempt.
        assertFalse(backend.log().contains("action=signin"));

        // The login link on the sign-up screen starts MainActivity.
        signup.findViewById(R.id.accountlogin).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetPasswordWithTheMailedCode() {
        forgotpassword reset = Robolectric.buildActivity(forgotpassword.class).setup().get();
        EditText user = reset.findViewById(R.id.edusername);
        user.setText("ravi@example.com");
        // A known email gets an OTP: the code field and its button appear and the user field is
        // disabled.
        reset.findViewById(R.id.btnforgot).performClick();
        awaitToast("OTP sent to ravi@example.com");
        assertTrue(reset.findViewById(R.id.edotp).isShown());
        assertTrue(reset.findViewById(R.id.fbtn).isShown());
        assertFalse(user.isEnabled());

        ((EditText) reset.findViewById(R.id.edotp)).setText(mailedCode());
        // The code comes from the backend log through mailedCode; matches needs the whole shown
        // text to be the sentence with one password of non-space characters.
        reset.findViewById(R.id.fbtn).performClick();
        TextView show = reset.findViewById(R.id.lastshow);
        await(() -> show.isShown());
        Matcher m = Pattern.compile("Your new password is (\\S+)").matcher(show.getText());
        assertTrue(m.matches());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The issued password works with the email as username, so login accepts an email as well
        // as a uid.
        logIn(main, "ravi@example.com", m.group(1));
        awaitToast("Welcome Ravi Kumar");
    }

    @Test
    public void resetPasswordRefusals() throws Exception {
        forgotpassword reset = Robolectric.buildActivity(forgotpassword.class).setup().get();
        EditText user = reset.findViewById(R.id.edusername);
        // A malformed address is refused on the field with errorforgot, and no sandotp request is
        // sent.
        user.setText("ravi@ex.c");
        reset.findViewById(R.id.btnforgot).performClick();
        assertEquals(reset.getString(R.string.errorforgot), user.getError().toString());
        assertFalse(backend.log().contains("action=sandotp"));

        // An address with no account is refused with a toast.
        user.setText("nobody@example.com");
        reset.findViewById(R.id.btnforgot).performClick();
        awaitToast("Email or Mobile incorrect");

        // An account's mobile number works too, and the code goes to that account's email.
        user.setText("9876500001");
        reset.findViewById(R.id.btnforgot).performClick();
        awaitToast("OTP sent to ravi@example.com");
        ((EditText) reset.findViewById(R.id.edotp)).setText("0" + mailedCode());
        // Prefixing 0 makes a seven-digit wrong code; it is refused and the new password stays
        // hidden.
        reset.findViewById(R.id.fbtn).performClick();
        awaitToast("otp incorrect");
        assertFalse(reset.findViewById(R.id.lastshow).isShown());

        // With verifyotp set up through relay, the click must show a progress dialog at once, and
        // the test waits until it is no longer showing.
        relay("action=verifyotp", null, 500, "");
        reset.findViewById(R.id.fbtn).performClick();
        ProgressDialog verifying = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(verifying.isShowing());
        await(() -> !verifying.isShowing());
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(main, "TPP20200000", "admin123");
        // Login starts the next activity only after the server answers, so the test waits for it
        // before building adminActivity from that intent.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        adminActivity admin = Robolectric.buildActivity(adminActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Log-out must post action=logout, remove the uid from the session preferences, finish the
        // admin screen and start MainActivity.
        menu(admin, R.id.action_logout);
        awaitToast("you loging again");
        assertTrue(backend.log().contains("action=logout"));
        assertFalse(new SessionManager(admin).sharedPreferences.contains(SessionManager.UID));
        assertTrue(admin.isFinishing());
        Intent next = shadowOf(admin).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Started with the session cleared, the login screen must not forward anywhere by itself;
        // a fresh login then works.
        assertNull(shadowOf(again).getNextStartedActivity());
        logIn(again, "TPP20200000", "admin123");
        awaitToast("Welcome Admin User");
    }

    @Test
    public void profileShowsTheSeededUser() {
        ProfileActivity profile = openProfile(openAdmin());
        // The profile fills after loading, so the test waits on the full name before reading the
        // other seeded fields.
        await(() -> "Admin User".equals(text(profile, R.id.my_name)));
        assertEquals("Admin", text(profile, R.id.myfname));
        assertEquals("User", text(profile, R.id.mylname));
        assertEquals("admin@example.com", text(profile, R.id.myemail));
        assertEquals("9876543210", text(profile, R.id.myphone));
        assertEquals("2020-01-01", text(profile, R.id.mydate));
        Bitmap pic = picture(profile.findViewById(R.id.myprofile));
        // The seeded picture is 80 pixels wide, and its centre pixel at (40, 40) must match the
        // exact seeded colour.
        assertEquals(80, pic.getWidth());
        assertEquals(0xff3366cc, pic.getPixel(40, 40));
    }

    @Test
    public void editedLastNameShowsInTheProfile() {
        adminActivity admin = openAdmin();
        EditprofileActivity edit = openEdit(openProfile(admin));
        EditText lname = edit.findViewById(R.id.edlname);
        // The edit form is filled from the server, so the test waits for the last name before
        // changing it.
        await(() -> "User".equals(lname.getText().toString()));
        assertEquals("Admin", text(edit, R.id.edfname));
        assertEquals("admin@example.com", text(edit, R.id.edemail));
        assertEquals("9876543210", text(edit, R.id.edphone));
        assertEquals("2020-01-01", text(edit, R.id.eddate));
        lname.setText("Singh");
        // Saving toasts Profile updated and finishes the edit screen; a newly opened profile then
        // shows the new last name.
        edit.findViewById(R.id.updatebutton).performClick();
        awaitToast("Profile updated");
        assertTrue(edit.isFinishing());

        ProfileActivity profile = openProfile(admin);
        await(() -> "Admin Singh".equals(text(profile, R.id.my_name)));
        assertEquals("Singh", text(profile, R.id.mylname));
    }

    @Test
    public void uploadedPictureShowsInTheProfileAndDrawerHeader() throws Exception {
        adminActivity admin = openAdmin();
        EditprofileActivity edit = openEdit(openProfile(admin));
        await(() -> "User".equals(text(edit, R.id.edlname)));
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // A 40 by 40 red PNG is served for the content uri, so the picker result can be read back
        // through the content resolver.
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(edit.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // The picker button starts an ACTION_PICK intent; answering it with the uri puts the
        // picture into the edit screen's image view.
        edit.findViewById(R.id.pikerimg).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertReddish(picture(edit.findViewById(R.id.edprofile)));
        // Uploading must toast success; afterwards the profile and the drawer header both show the
        // red picture.
        edit.findViewById(R.id.uppicbtn).performClick();
        awaitToast("Profile picture updated");

        ProfileActivity profile = openProfile(admin);
        await(() -> "Admin User".equals(text(profile, R.id.my_name)));
        assertReddish(picture(profile.findViewById(R.id.myprofile)));
        View header = ((NavigationView) admin.findViewById(R.id.nav_view)).getHeaderView(0);
        // The header refresh icon reloads the picture; the test waits until the header image is 40
        // pixels wide, the uploaded size.
        header.findViewById(R.id.iconrefres).performClick();
        ImageView headerPic = header.findViewById(R.id.imagedata);
        await(() -> picture(headerPic).getWidth() == 40);
        assertReddish(picture(headerPic));
    }

    @Test
    public void rechargeOpensThePortalPageForTheAmount() {
        // Signs in as Ravi Kumar with uid TPP20200001, whose name, email and mobile the recharge
        // screen must show.
        signIn("Ravi", "Kumar", "ravi@example.com", "TPP20200001", "2");
        adminActivity admin = Robolectric.buildActivity(adminActivity.class).setup().get();
        menu(admin, R.id.action_tcmain);
        Intent next = shadowOf(admin).getNextStartedActivity();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, next).setup().get();
        await(() -> "Ravi Kumar".equals(text(recharge, R.id.mfname)));
        assertEquals("ravi@example.com", text(recharge, R.id.mfemail));
        assertEquals("9876500001", text(recharge, R.id.mfmobile));

        EditText amount = recharge.findViewById(R.id.mfamount);
        // An empty amount sets an error on the field and starts nothing.
        recharge.findViewById(R.id.ppbtn).performClick();
        assertEquals("Enter an amount", amount.getError().toString());
        assertNull(shadowOf(recharge).getNextStartedActivity());
        amount.setText("100");
        // With 100 entered, a VIEW intent opens the portal page with the uid and the amount as
        // query parameters.
        recharge.findViewById(R.id.ppbtn).performClick();
        Intent page = shadowOf(recharge).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://portal.example/admin/pages/rechargeapp.php?uid=TPP20200001&amount=100", page.getDataString());
    }

    private static adminActivity openAdmin() {
        signInAdmin();
        // A fresh admin screen is built after signInAdmin, so each caller starts from the
        // signed-in admin.
        return Robolectric.buildActivity(adminActivity.class).setup().get();
    }

    /** Picks an item of the admin screen's overflow menu, as the toolbar does. */
    private static void menu(adminActivity admin, int id) {
        Toolbar toolbar = admin.findViewById(R.id.toolbar);
        // The item must be visible before it is run; idling the main looper afterwards runs any
        // work the action posted.
        assertTrue(toolbar.getMenu().findItem(id).isVisible());
        toolbar.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ProfileActivity openProfile(adminActivity admin) {
        menu(admin, R.id.action_settings);
        // The settings item must start ProfileActivity, which is built from that same intent.
        Intent next = shadowOf(admin).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
    }

    private static EditprofileActivity openEdit(ProfileActivity profile) {
        profile.findViewById(R.id.editbutton).performClick();
        // The intent started by the edit button becomes the edit activity.
        return Robolectric.buildActivity(EditprofileActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Bitmap picture(ImageView view) {
        // Works only when the view holds a BitmapDrawable; any other drawable fails the cast.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The picked red picture after its JPEG round trip. */
    private static void assertReddish(Bitmap pic) {
        // Checks the size and the centre pixel with tolerance, red above 240 and green and blue
        // below 16, allowing for lossy compression.
        assertEquals(40, pic.getWidth());
        int c = pic.getPixel(20, 20);
        assertTrue(Color.red(c) > 240 && Color.green(c) < 16 && Color.blue(c) < 16);
    }

    private static Bitmap icon(EditText field) {
        // Index 2 of the compound drawables is the right-hand one, where the eye icon sits.
        return ((BitmapDrawable) field.getCompoundDrawables()[2]).getBitmap();
    }

    private static Bitmap icon(EditText field, int id) {
        return ((BitmapDrawable) field.getContext().getDrawable(id)).getBitmap();
    }

    private static void tapEye(EditText field) {
        // Touches two pixels in from the right edge at mid-height, over the right drawable; a DOWN
        // then UP pair counts as one tap.
        float x = field.getRight() - 2, y = field.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void fillSignup(Activity signup, String fname, String lname, String email, String phone, String password) {
        ((EditText) signup.findViewById(R.id.firstname)).setText(fname);
        ((EditText) signup.findViewById(R.id.lastname)).setText(lname);
        ((EditText) signup.findViewById(R.id.email)).setText(email);
        ((EditText) signup.findViewById(R.id.phone)).setText(phone);
        ((EditText) signup.findViewById(R.id.edpasswordmain)).setText(password);
    }

    private String mailedCode() {
        // Finds the first OTP line in the backend log and returns its six-digit code, failing the
        // test if none was logged.
        Matcher m = Pattern.compile("otp uid=\\S+ to=\\S+ code=(\\d{6})").matcher(backend.log());
        assertTrue(m.find());
        return m.group(1);
    }

    private static void logIn(MainActivity main, String username, String password) {
        ((EditText) main.findViewById(R.id.username)).setText(username);
        ((EditText) main.findViewById(R.id.password)).setText(password);
        // On the login screen the submit button carries the id btnsignup.
        main.findViewById(R.id.btnsignup).performClick();
    }
}
