package com.calnolin.danapoint.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.calnolin.android.profiles.models.AdditionalField;
import com.calnolin.android.profiles.models.SocialNetwork;
import com.calnolin.android.profiles.models.User;
import com.calnolin.danapoint.services.SessionIntentService;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.util.List;

import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.Collections2;
import net.tribe7.common.collect.Lists;

/**
 * Utilities related to extraction of user profile data, depending on its representation.
 */
public class UserUtils {

    /**
     * Additional field key for {@code first name}.
     */
    public static final String FIRST_NAME = "firstName";

    /**
     * Additional field key for {@code last name}.
     */
    public static final String LAST_NAME = "lastName";

    /**
     * Additional field key for {@code phone number}.
     */
    public static final String PHONE_NUMBER = "phone";

    /**
     * Additional field key for {@code zip code}.
     */
    public static final String ZIP_CODE = "zip";

    /**
     * Custom rss key that represents entry title.
     */
    public static final String ADDITIONAL_FIELD_ENTRY = "entry";

    public static final int MAX_POINTS_TO_EARN_A_BADGE = 500;

    /**
     * Extracts the value of an additional field with {@code fieldName} inside the
     * {@code additionalFields}.
     *
     * @param additionalFields list of additional fields received from Assembly
     * @param fieldName name of the corresponding additional field
     *
     * @return the value of the corresponding additional field (if any), empty String otherwise.
     */
    @NonNull
    public static final String extractValue(List<AdditionalField> additionalFields,
                                            final String fieldName) {
        if (ListUtils.isValidList(additionalFields)) {
            List<AdditionalField> filteredList = Lists.newArrayList(Collections2.filter
                    (additionalFields, new
                            Predicate<AdditionalField>() {
                                @Override
                                public boolean apply(AdditionalField additionalField) {
                                    return additionalField.getName().toLowerCase().equals
                                            (fieldName.toLowerCase());
                                }
                            }));

            if (ListUtils.isValidList(filteredList)) {
                AdditionalField field = filteredList.get(0);

                if (ObjectUtils.isNotNull(field)) {
                    return field.getValue();
                }
            }
        }

        return "";
    }

    /**
     * Extracts the first additional field inside the {@code additionalFields} list whose name
     * matches {@code fieldName}, ignoring case.
     *
     * @param additionalFields list of additional fields received from Assembly
     * @param fieldName name of the corresponding additional field
     * @return the matching additional field, {@code null} if there is none.
     */
    @Nullable
    public static final AdditionalField extractAdditionalField(List<AdditionalField> additionalFields,
                                                               final String fieldName) {
        if(ListUtils.isValidList(additionalFields)){
            List<AdditionalField> filteredList = Lists.newArrayList(Collections2.filter
                    (additionalFields, new
                            Predicate<AdditionalField>() {
                                @Override
                                public boolean apply(AdditionalField additionalField) {
                                    return additionalField.getName().toLowerCase().equals
                                            (fieldName.toLowerCase());
                                }
                            }));

            if (ListUtils.isValidList(filteredList)) {
                return filteredList.get(0);
            }
        }

        return null;
    }

    /**
     * Extracts  a {@link Pair} containing the user's name and image depending on the provided
     * social network represented by {@code socialNetwork}.
     *
     * @param user user instance
     * @param socialNetwork social network representative
     *
     * @return the user's name and image depending on the socialNetwork defining it.
     */
    /*
    social network's are represented as follows:
    Facebook=1;
    Assembly=3;
    GooglePlus=4
    */
    @Nullable
    public static final Pair<String, String> extractUserInfo(User user, int socialNetwork) {
        Pair<String, String> userInfo;

        if (ObjectUtils.isNotNull(user)) {
            String name = extractValue(user.getAdditionalFields(), FIRST_NAME) + " "
                    + extractValue(user.getAdditionalFields(), LAST_NAME);

            if (!StringUtils.isValidString(name.trim())) {
                name = extractUserName(user, socialNetwork);
            }

            String imageUrl = user.getImageUrl();

            if (!StringUtils.isValidString(imageUrl)) {
                imageUrl = extractUserImage(user, socialNetwork);
            }

            userInfo = new Pair<>(name, imageUrl);
        } else {
            // We could not extract any user's info
            userInfo = null;
        }

        return userInfo;
    }

    /**
     * Extracts an {@link String} containing the user's first name depending on the provided
     * social network represented by {@code socialNetwork}.
     *
     * @param user user instance
     * @param socialNetwork social network representative
     *
     * @return the user's name depending on the socialNetwork defining it.
     */
    /*
    social network's are represented as follows:
    Facebook=1;
    Assembly=3;
    GooglePlus=4
    */
    @Nullable
    public static final String extractFirstName(User user, int socialNetwork) {
        if (ObjectUtils.isNotNull(user)) {
            String firstName = extractValue(user.getAdditionalFields(), FIRST_NAME);

            if (!StringUtils.isValidString(firstName)) {
                String displayName = extractUserName(user, socialNetwork);

                if (StringUtils.isValidString(displayName)) {
                    String[] splitedName = displayName.split(" ");

                    if (splitedName.length >= 1) {
                        firstName = splitedName[0];
                    }
                }
            }

            return firstName;
        } else {
            // We could not extract any user's info
            return null;
        }
    }

    /**
     * Extracts an {@link String} containing the user's last name depending on the provided
     * social network represented by {@code socialNetwork}.
     *
     * @param user user instance
     * @param socialNetwork social network representative
     *
     * @return the user's name depending on the socialNetwork defining it.
     */
    /*
    social network's are represented as follows:
    Facebook=1;
    Assembly=3;
    GooglePlus=4
    */
    @Nullable
    public static final String extractLastName(User user, int socialNetwork) {
        if (ObjectUtils.isNotNull(user)) {
            String lastName = extractValue(user.getAdditionalFields(), LAST_NAME);

            if (!StringUtils.isValidString(lastName)) {
                String displayName = extractUserName(user, socialNetwork);

                if (StringUtils.isValidString(displayName)) {
                    String[] splitedName = displayName.trim().split("\\s+");

                    if (splitedName.length >= 2) {
                        lastName = splitedName[splitedName.length - 1];
                    }
                }
            }

            return lastName;
        } else {
            // We could not extract any user's info
            return null;
        }
    }

    /**
     * Extracts an {@link String} containing the user's name (depending on the {@code socialNetwork}
     * provided) defined inside the {@code user}.
     *
     * @param user instance of user
     * @param socialNetwork social network representative
     *
     * @return the user's name (depending on the {@code socialNetwork} provided).
     */
    /*
    social network's are represented as follows:
    Facebook=1;
    Assembly=3;
    GooglePlus=4
    */
    private static final String extractUserName(User user, int socialNetwork) {
        String name = "";

        if (socialNetwork == SessionIntentService.TYPE_LOG_IN) {
           //We can accept that if the social network is assembly then it registered as a normal user.
        } else if (socialNetwork == SessionIntentService.TYPE_FACEBOOK) {
            name = extractUserName(user.getFacebook());
        } else if (socialNetwork == SessionIntentService.TYPE_GOOGLE) {
            name = extractUserName(user.getGooglePlus());
        }

        return name;
    }

    /**
     * Extracts the user's name from a {@code socialnetwork}.
     *
     * @param socialNetwork social network instance.
     *
     * @return the user's name from a {@code socialnetwork} if is not null, {@code null} otherwise.
     */
    @Nullable
    private static final String extractUserName(SocialNetwork socialNetwork) {
        if(ObjectUtils.isNotNull(socialNetwork)){
            return socialNetwork.getDisplayName();
        }else{
            return null;
        }
    }

    /**
     * Extracts an {@link String} containing the user's photo url (depending on the
     * {@code socialNetwork} provided) defined inside the {@code user}.
     *
     * @param user instance of user
     * @param socialNetwork social network representative
     *
     * @return the user's photo url (depending on the {@code socialNetwork} provided).
     */
    @Nullable
    public static final String extractUserImage(User user, int socialNetwork) {
        String url;

        switch (socialNetwork) {
            case SessionIntentService.TYPE_LOG_IN:
                // Assembly
                url = user.getImageUrl();
                break;
            case SessionIntentService.TYPE_FACEBOOK:
                url = extractUserImage(user.getFacebook());
                break;
            case SessionIntentService.TYPE_GOOGLE:
                url = extractUserImage(user.getGooglePlus());
                break;
            default:
                url = null;
                break;
        }

        return url;
    }

    /**
     * Extracts the user's image url from a {@code socialNetwork}.
     *
     * @param socialNetwork social network instance.
     *
     * @return the user's image url from a {@code socialNetwork} if is not null, {@code null}
     * otherwise.
     */
    private static final String extractUserImage(SocialNetwork socialNetwork){
        if(ObjectUtils.isNotNull(socialNetwork)){
            return socialNetwork.getProfileImageUrl();
        }else{
            return null;
        }
    }
}
