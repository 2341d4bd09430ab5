package com.calnolin.android.scavengerhunt.controllers;

import android.support.annotation.NonNull;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.scavengerhunt.exceptions.UnauthorizedException;
import com.calnolin.android.scavengerhunt.models.ScavengerHunt;
import com.calnolin.android.scavengerhunt.models.ScavengerHuntQueryObject;
import com.calnolin.android.scavengerhunt.utils.ScavengerHuntFactory;
import com.calnolin.android.scavengerhunt.web.ScavengerHuntClient;
import com.calnolin.android.scavengerhunt.web.requests.GetScavengerHuntsRequest;
import com.calnolin.android.scavengerhunt.web.requests.JoinScavengerHuntRequest;

import java.util.List;

import javax.inject.Inject;

public class ScavengerHuntController {
    private ScavengerHuntClient mClient;
    private AuthorizationController mAuthController;

    @Inject
    public ScavengerHuntController(ScavengerHuntClient client, AuthorizationController authController) {
        this.mClient = client;
        this.mAuthController = authController;
    }

    /**
     * Public method to retrieve scavenger hunts. In case of any error the UnauthorizedException
     * will be thrown.
     * @param queryObject query parameters
     * @return List of scavenger hunts.
     */
    public List<ScavengerHunt> getScavengerHunts(@NonNull ScavengerHuntQueryObject queryObject)
            throws UnauthorizedException{

        queryObject.validatePageNumber();
        GetScavengerHuntsRequest request = ScavengerHuntFactory.convertTo(queryObject);

        return getScavengerHunts(request);
    }

    /**
     * Public method to retrieve user scavenger hunts. In case of any error the UnauthorizedException
     * will be thrown.
     * @param queryObject query parameters
     * @return List of user scavenger hunts.
     */
    public List<ScavengerHunt> getUserScavengerHunts(@NonNull ScavengerHuntQueryObject queryObject)
            throws UnauthorizedException{
        validateIfUserIsLoggedIn();
        queryObject.validatePageNumber();
        GetScavengerHuntsRequest request = ScavengerHuntFactory.convertTo(queryObject);

        return getUserScavengerHunts(request);
    }


    public boolean joinScavengerHunt(ScavengerHunt scavengerHunt) throws UnauthorizedException {
        validateIfUserIsLoggedIn();

        return tryJoinScavengerHunt(scavengerHunt);
    }

    /**
     * Method asks the client to add the user to the given scavenger hunt.
     * Special care must be taken with NullPointerExceptions
     * @param scavengerHunt
     * @return a boolean, true if user was succesfully added false otherwise.
     * @throws UnauthorizedException
     */
    private boolean tryJoinScavengerHunt(ScavengerHunt scavengerHunt) throws UnauthorizedException {
        try {
            JoinScavengerHuntRequest request = new JoinScavengerHuntRequest(scavengerHunt.getId());
            return mClient.joinScavengerHunt(request).getId() > 0;
        } catch (NetworkException e) {
            if (e.getError() != null) {
                throw new UnauthorizedException(e.getError());
            } else {
                throw new UnauthorizedException(e.getMessage());
            }
        } catch (NullPointerException e) {
            throw new UnauthorizedException(e.getMessage(), e);
        }
    }

    /**
     * Method retrieved the scavenger hunts from the client and return them.
     * Special care must be taken with NullPointerExceptions
     * @param request
     * @return List of Scavenger Hunts.
     * @throws UnauthorizedException
     */
    private List<ScavengerHunt> getUserScavengerHunts(GetScavengerHuntsRequest request) throws UnauthorizedException {
        List<ScavengerHunt> hunts;
        try {
            hunts = mClient.getUserScavengerHunts(request).getScavengerHunts();
        } catch (NetworkException e) {
            if (e.getError() != null) {
                throw new UnauthorizedException(e.getError());
            } else {
                throw new UnauthorizedException(e.getMessage());
            }
        } catch (NullPointerException e) {
            throw new UnauthorizedException(e.getMessage(), e);
        }
        return hunts;
    }

    private void validateIfUserIsLoggedIn() throws UnauthorizedException {
        if(!mAuthController.isLoggedIn()){
            throw new UnauthorizedException("User should be logged In");
        }
    }

    /**
     * Method retrieved the scavenger hunts from the client and return them.
     * Special care must be taken with NullPointerExceptions
     * @param request
     * @return List of Scavenger Hunts.
     * @throws UnauthorizedException
     */
    private List<ScavengerHunt> getScavengerHunts(GetScavengerHuntsRequest request) throws UnauthorizedException {
        List<ScavengerHunt> hunts;
        try {
            hunts = mClient.getScavengerHunts(request).getScavengerHunts();
        } catch (NetworkException e) {
            if (e.getError() != null) {
                throw new UnauthorizedException(e.getError());
            } else {
                throw new UnauthorizedException(e.getMessage());
            }
        } catch (NullPointerException e) {
            throw new UnauthorizedException(e.getMessage(), e);
        }
        return hunts;
    }

}
