// Stands in for the AwesomeValidation library (com.basgeekball.awesomevalidation), which no
// package registry here serves. Only the style the app uses is declared.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    /** Errors are shown with setError on the failing field. */
    BASIC
}
