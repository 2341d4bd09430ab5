/*
 * Fetches scavenger hunt categories for a logged-in user. Each public overload first checks login
 * through the authorization controller. It then converts a query object into a request with the
 * category factory and passes that request to the private overload that calls the client. A
 * missing login, a NetworkException or a NullPointerException along the reply chain all reach the
 * caller as UnauthorizedException, so callers handle one checked exception type.
 */
package com.calnolin.android.scavengerhunt.controllers;

import android.support.annotation.NonNull;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.scavengerhunt.exceptions.UnauthorizedException;
import com.calnolin.android.scavengerhunt.models.ScavengerCategory;
import com.calnolin.android.scavengerhunt.models.ScavengerCategoryQueryObject;
import com.calnolin.android.scavengerhunt.utils.ScavengerCategoryFactory;
import com.calnolin.android.scavengerhunt.web.ScavengerHuntClient;
import com.calnolin.android.scavengerhunt.web.requests.GetScavengerCategoriesRequest;

import java.util.List;

import javax.inject.Inject;

public class ScavengerCategoryController {

    /**
     * The client and the authorization controller are supplied once through the injected
     * constructor and are not reassigned in this class.
     */
    private ScavengerHuntClient mClient;
    private AuthorizationController mAuthController;
    /**
     * Page number used by the no-argument overload.
     */
    private static final int DEFAULT_PAGE_NUMBER = 0;
    /**
     * Page size passed by both overloads that build their own query object.
     */
    private static final int DEFAULT_PAGE_SIZE = 0;
    private static final int PAGE_SIZE = 15;

    @Inject
    public ScavengerCategoryController(ScavengerHuntClient client, AuthorizationController authController) {
        this.mClient = client;
        this.mAuthController = authController;
    }

    /**
     * Public method to retrieve scavenger categories. In case of any error the UnauthorizedException
     * will be thrown.
     * @param queryObject query parameters
     * @return List of scavenger hunt categories.
     */
    public List<ScavengerCategory> getScavengerCategories(@NonNull ScavengerCategoryQueryObject queryObject)
            throws UnauthorizedException{
        // Login is checked before any conversion or network call, so a logged-out user never
        // reaches the client.
        validateIfUserIsLoggedIn();

        GetScavengerCategoriesRequest request = ScavengerCategoryFactory.convertTo(queryObject);

        return getScavengerCategories(request);
    }

    public List<ScavengerCategory> getScavengerCategories(int pageNumber) throws UnauthorizedException {
        // Only the page number comes from the caller; the page size is the class default.
        ScavengerCategoryQueryObject queryObject = new ScavengerCategoryQueryObject(DEFAULT_PAGE_SIZE, pageNumber);
        validateIfUserIsLoggedIn();

        GetScavengerCategoriesRequest request = ScavengerCategoryFactory.convertTo(queryObject);

        return getScavengerCategories(request);
    }

    public List<ScavengerCategory> getScavengerCategories() throws UnauthorizedException {
        // Both page values come from the class defaults.
        ScavengerCategoryQueryObject queryObject = new ScavengerCategoryQueryObject(DEFAULT_PAGE_SIZE, DEFAULT_PAGE_NUMBER);
        validateIfUserIsLoggedIn();

        GetScavengerCategoriesRequest request = ScavengerCategoryFactory.convertTo(queryObject);

        return getScavengerCategories(request);
    }

    /**
     * Method retrieved the scavenger hunt categories from the client and return them.
     * Special care must be taken with NullPointerExceptions
     * @param request
     * @return List of Scavenger Categories.
     * @throws UnauthorizedException
     */
    private List<ScavengerCategory> getScavengerCategories(GetScavengerCategoriesRequest request) throws UnauthorizedException {
        List<ScavengerCategory> categories;
        try {
            // Chained call: if the client returns a null reply, the NullPointerException is caught
            // below and rethrown as UnauthorizedException.
            categories = mClient.getCategories(request).getCategories();
        } catch (NetworkException e) {
            // Prefers the error carried by the NetworkException and falls back to the exception
            // message when that error is null.
            if (e.getError() != null) {
                throw new UnauthorizedException(e.getError());
            } else {
                throw new UnauthorizedException(e.getMessage());
            }
        } catch (NullPointerException e) {
            // Keeps the original exception as the cause, so its stack trace survives the rethrow.
            throw new UnauthorizedException(e.getMessage(), e);
        }
        return categories;
    }

    private void validateIfUserIsLoggedIn() throws UnauthorizedException {
        // Throws before any request is built whenever the authorization controller reports the
        // user as not logged in.
        if(!mAuthController.isLoggedIn()){
            throw new UnauthorizedException("User should be logged In");
        }
    }
}
