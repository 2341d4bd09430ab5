/*
 * An empty response type for deleting a user; it carries no data.
 */
package com.calnolin.android.profiles.web.response;

public class DeleteUserResponse {
}
