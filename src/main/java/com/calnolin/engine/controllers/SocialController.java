/*
 * Reads social media entries from a repository and opens one by sorting its link into a social
 * type. It pulls the matching id out of the link's query and passes it to SocialUtils, or opens
 * the whole link in a browser when no known id key is present. The launch methods instead read a
 * user id from a CMS page's RSS link by cutting off a fixed prefix. The context held from
 * construction starts every external view except those launched with a given activity.
 */
package com.calnolin.engine.controllers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calnolin.engine.annotations.SocialType;
import com.calnolin.models.CMSPage;
import com.calnolin.models.SocialMedia;
import com.calnolin.models.repositories.SocialMediaRepository;
import com.calnolin.utils.SocialUtils;
import com.calnolin.utils.StringUtils;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SocialController {

    /**
     * Query parameter names looked up in a social link; each one both picks the type and names the
     * parameter whose value becomes the id.
     */
    private static final String INSTAGRAM = "instagramId";
    private static final String FACEBOOK = "facebookId";
    private static final String TWITTER = "twitterId";
    private static final String YOUTUBE = "youtubeId";
    private static final String PINTEREST = "pinterestId";

    private Context mContext;
    private SocialMediaRepository mSocialMediaRepository;

    @Inject
    public SocialController(Context context, SocialMediaRepository socialMediaRepository) {
        mSocialMediaRepository = socialMediaRepository;
        mContext = context;
    }

    public List<SocialMedia> getSocialMedia() {
        return mSocialMediaRepository.fetchAll();
    }

    public void openSocialMedia(SocialMedia socialMedia) {
        // The switch has no default, so a type outside the six handled constants opens nothing.
        switch (getSocialType(socialMedia)) {
            case SocialType.SocialTypeConstants.FACEBOOK:
                openFacebook(socialMedia);
                break;

            case SocialType.SocialTypeConstants.TWITTER:
                openTwitter(socialMedia);
                break;

            case SocialType.SocialTypeConstants.INSTAGRAM:
                openInstagram(socialMedia);
                break;

            case SocialType.SocialTypeConstants.YOUTUBE:
                openYouTube(socialMedia);
                break;

            case SocialType.SocialTypeConstants.UNKNOWN:
                openBrowser(socialMedia);
                break;

            case SocialType.SocialTypeConstants.PINTEREST:
                openPinterest(socialMedia);
                break;
        }
    }

    /**
     * Social type from the link's query parameters: 1 Facebook, 2 Twitter, 3 Instagram,
     * 4 YouTube, 6 Pinterest, 5 anything else (opened in a browser).
     */
    public static int getSocialType(SocialMedia socialMedia) {
        String link = socialMedia.getLink();
        int type = SocialType.SocialTypeConstants.UNKNOWN;
        // Links rejected by isValidString skip parsing and keep the unknown type, which ends in
        // the browser.
        if (StringUtils.isValidString(link)) {
            Uri uri = Uri.parse(link);
            Set<String> params = uri.getQueryParameterNames();

            if (params.contains(FACEBOOK)) {
                type = SocialType.SocialTypeConstants.FACEBOOK;

            } else if (params.contains(TWITTER)) {
                type = SocialType.SocialTypeConstants.TWITTER;

            } else if (params.contains(INSTAGRAM)) {
                type = SocialType.SocialTypeConstants.INSTAGRAM;

            } else if (params.contains(YOUTUBE)) {
                type = SocialType.SocialTypeConstants.YOUTUBE;
            } else if (params.contains(PINTEREST)) {
                type = SocialType.SocialTypeConstants.PINTEREST;
            }
        }
        return type;
    }

    /**
     * Opens the page with the given activity rather than the held context.
     */
    public void launchFacebook(Activity activity, CMSPage cmsPage) {
        String userId = extractFacebookUserId(cmsPage);
        SocialUtils.openFacebook(userId, activity, null);
    }

    public void launchTwitter(Activity activity, CMSPage cmsPage) {
        String userId = extractTwitterUserId(cmsPage);
        SocialUtils.openTwitter(userId, activity);
    }

    /**
     * Reached for links with no known id key; the whole link is handed to the system as a view
     * intent.
     */
    private void openBrowser(SocialMedia socialMedia) {
        String socialMediaLink = socialMedia.getLink();
        Uri webpage = Uri.parse(socialMediaLink);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

        // Any exception from startActivity, such as when no app can handle the link, is printed
        // and swallowed, so the caller gets no sign of failure.
        try {
            mContext.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private String extractTwitterUserId(CMSPage cmsPage) {
        final String prefix = "tw://?userId=";
        String userId = cmsPage.getRssLink();
        return userId.substring(prefix.length());
    }

    private String extractFacebookUserId(CMSPage cmsPage) {
        final String prefix = "fb://?userId=";
        String userId = cmsPage.getRssLink();
        return userId.substring(prefix.length());
    }

    private void openYouTube(SocialMedia socialMedia) {
        String socialMediaLink = socialMedia.getLink();
        Uri uri = Uri.parse(socialMediaLink);
        // getQueryParameter returns the decoded value of the first youtubeId occurrence; when
        // reached through openSocialMedia the key is known to be present.
        String id = uri.getQueryParameter(YOUTUBE);
        SocialUtils.openYouTube(mContext, id);
    }

    private void openInstagram(SocialMedia socialMedia) {
        String socialMediaLink = socialMedia.getLink();
        Uri uri = Uri.parse(socialMediaLink);
        String id = uri.getQueryParameter(INSTAGRAM);
        SocialUtils.openInstagram(id, mContext, null);
    }

    private void openTwitter(SocialMedia socialMedia) {
        String tagId = Uri.parse(socialMedia.getLink()).getQueryParameter(TWITTER);
        SocialUtils.openTwitter(tagId, mContext);
    }

    private void openFacebook(SocialMedia socialMedia) {
        String tagId = Uri.parse(socialMedia.getLink()).getQueryParameter(FACEBOOK);
        SocialUtils.openFacebook(tagId, mContext, null);
    }

    private void openPinterest(SocialMedia socialMedia) {
        String tagId = Uri.parse(socialMedia.getLink()).getQueryParameter(PINTEREST);
        SocialUtils.openPinterest(tagId, mContext);
    }
}
