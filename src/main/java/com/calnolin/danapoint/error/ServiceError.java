package com.calnolin.danapoint.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.calnolin.utils.ObjectUtils;

/**
 * ServiceError class represents an error coming from services.
 * There are 5 types of message that an error can have:
 *
 * 1- Network: When there are patterns found in the error message string that represent
 * problems with the network.
 *
 * 2- Server: All the errors that don't match any of the other types are
 * treated as server errors.
 *
 * 3- Account blocked by multiple attempts: The message says the account has been blocked
 * or mentions login attempts.
 *
 * 4- Not Found: A resource was not found.
 *
 * 5- Unknown: Unknown is the default message that represents an error that is not identified.
 */

public class ServiceError implements Parcelable {

    private static final String NETWORK_MESSAGE_TYPE_1 = "resolve host";
    private static final String NETWORK_MESSAGE_TYPE_2 = "failed to connect";
    private static final String NETWORK_MESSAGE_TYPE_3 = "timeout";
    private static final String ACCOUNT_BLOCKED = "account has been blocked";
    private static final String ACCOUNT_BLOCKED_BY_MULTIPLE_ATTEMPTS = "login attempts";
    private static final String NOT_FOUND_MESSAGE_TYPE_1 = "not found";
    private static final String UNKNOWN = "unknown";
    public final String message;

    public ServiceError(String message) {
        this.message = message;
    }

    protected ServiceError(Parcel in) {
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }

    /**
     * Use this method to determine if an error is produced due to invalid attempts
     * for the current user.
     * @return true if the user was blocked by multiple attempts
     */
    public boolean isBlockedByMultipleAttempts() {
        return ObjectUtils.isNotNull(message) && (message.toLowerCase().contains(ACCOUNT_BLOCKED) || message.toLowerCase().contains(ACCOUNT_BLOCKED_BY_MULTIPLE_ATTEMPTS));
    }

    /**
     * This method determines if the requested resource was not found
     * @return true if the requested resource was not found
     */
    public boolean isNotFound() {
        return ObjectUtils.isNotNull(message) && message.equalsIgnoreCase(NOT_FOUND_MESSAGE_TYPE_1);
    }

    /**
     * Use this method to determine if the error produced was unknown
     * @return true if the error is unknown.
     */
    public boolean isUnknown() {
        return ObjectUtils.isNotNull(message) && message.equalsIgnoreCase(UNKNOWN);
    }

    /**
     * Use this method to determine if the error produced is due to lack of connectivity
     * @return true if the error is due to lack of network connectivity
     */
    public boolean isNetwork() {
        return ObjectUtils.isNotNull(message) && (message.toLowerCase().contains(NETWORK_MESSAGE_TYPE_1) ||
                message.toLowerCase().contains(NETWORK_MESSAGE_TYPE_2) || message.toLowerCase().contains(NETWORK_MESSAGE_TYPE_3));
    }

    /**
     * Use this method to determine if the error is produced from a server related error
     * @return true if the error has server origins, that is produced when there is no
     * errors of the types: Network, Blocked, Not Found or Unknown.
     */
    public boolean isServer() {
        return !isBlockedByMultipleAttempts() && !isNotFound() && !isNetwork() && !isUnknown();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServiceError> CREATOR = new Creator<ServiceError>() {
        @Override
        public ServiceError createFromParcel(Parcel in) {
            return new ServiceError(in);
        }

        @Override
        public ServiceError[] newArray(int size) {
            return new ServiceError[size];
        }
    };

    public static class Builder {

        protected final String message;

        private Builder(String message) {
            this.message = message;
        }

        public ServiceError build() {
            return new ServiceError(this.message);
        }

        public static NotFoundBuilder newNotFound() {
            return new NotFoundBuilder();
        }

        public static UnknownBuilder newUnknown() {
            return new UnknownBuilder();
        }

        public static UnknownBuilder newUnknown(String message) {
            return new UnknownBuilder(message);
        }

        public static UnknownBuilder newUnknown(Exception ex) {
            return new UnknownBuilder(ex.getMessage());
        }

        public static class NotFoundBuilder extends Builder {
            private NotFoundBuilder() {
                super(NOT_FOUND_MESSAGE_TYPE_1);
            }
        }

        public static class UnknownBuilder extends Builder {
            private UnknownBuilder() {
                super(UNKNOWN);
            }
            public UnknownBuilder(String message) {
                super(message);
            }
        }
    }
}
