/*
 * Stores the activity passed in by the presenter and implements the Router contract, which
 * declares no methods.
 */
package com.calnolin.danapoint.forgotpassword.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.forgotpassword.ForgotPasswordContract;

public class ForgotPasswordRouter implements ForgotPasswordContract.Router {

    private FragmentActivity fragmentActivity;

    /**
     * Constructor
     */
    public ForgotPasswordRouter(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

}
