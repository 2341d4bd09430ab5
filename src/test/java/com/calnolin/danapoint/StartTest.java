package com.calnolin.danapoint;

import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.login.view.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    @Test
    public void firstRunSyncsAndOpensSignIn() {
        assertEquals(LoginActivity.class, startFromSplash().getClass());
    }

    @Test
    public void signedInUserGoesHome() {
        signUp("start@example.com", "Secret123");
        assertEquals(HomeActivity.class, startFromSplash().getClass());
    }
}
