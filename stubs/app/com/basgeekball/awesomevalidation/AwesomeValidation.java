// Stands in for the AwesomeValidation library (com.basgeekball.awesomevalidation), which no
// package registry here serves. It holds only what the app calls: the constructor,
// addValidation(Activity, int, String, int) and validate().
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {
    private final List<Rule> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
    }

    /**
     * Registers a field by id. The view is looked up only when validate() runs, because fragments
     * register in onCreateView, before their views are attached to the activity.
     */
    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        rules.add(new Rule(activity, viewId, Pattern.compile(regex), errMsgId));
    }

    /**
     * Matches the whole text of each registered field that is shown against its regex, and gives
     * each failing field its error message. A field that is not found or not shown is skipped.
     * Returns true only when every checked field passes.
     */
    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            View view = rule.activity.findViewById(rule.viewId);
            if (!(view instanceof TextView) || !view.isShown()) {
                continue;
            }
            TextView field = (TextView) view;
            if (!rule.pattern.matcher(field.getText()).matches()) {
                field.setError(rule.activity.getString(rule.errMsgId));
                valid = false;
            }
        }
        return valid;
    }

    private static class Rule {
        final Activity activity;
        final int viewId;
        final Pattern pattern;
        final int errMsgId;

        Rule(Activity activity, int viewId, Pattern pattern, int errMsgId) {
            this.activity = activity;
            this.viewId = viewId;
            this.pattern = pattern;
            this.errMsgId = errMsgId;
        }
    }
}
