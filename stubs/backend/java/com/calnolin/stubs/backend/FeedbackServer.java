package com.calnolin.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stub backend (see StubBackend): the reviews service (page feedback, notes, reviews). A bearer
 * token, when sent, must be a valid user token granted by {@link AuthServer} (401 otherwise); notes, "my"
 * reviews and changes to reviews need one.
 * <ul>
 * <li>POST /api/v1/page-feedbacks {PageId, IsHelpful, Comment} stores a feedback, signed in or not, and answers
 * {Id, PageId, IsHelpful, Comment} (201); GET /api/v1/page-feedbacks?pageId= lists them {PageFeedbacks}.</li>
 * <li>GET /api/v1/notes?pageSize&amp;pageNumber (the user's notes), POST /api/v1/notes {Title, Body, ListingId}
 * (answers {Id}), PUT /api/v1/notes/{id} {Title, Body} and DELETE /api/v1/notes/{id} (answer
 * {WasSuccessful}).</li>
 * <li>GET /api/v1/reviews?pageSize&amp;pageNumber&amp;listingId (everyone's; listingId 0 means every listing),
 * GET /api/v1/reviews/me (same parameters, the user's), GET /api/v1/reviews/{id}, POST /api/v1/reviews
 * {Title, Body, Rating 1-5, ListingId} (answers {Id}), PUT and DELETE /api/v1/reviews/{id} (the author's
 * only; answer {WasSuccessful}).</li>
 * </ul>
 * Lists answer {PageNumber, PageSize, TotalCount, TotalPages, Notes|Reviews}; a missing or zero pageSize gives
 * one page of everything. Refusals answer an error body {"message", "code", "reason"}.
 */
final class FeedbackServer {

    private final UserStore mUsers;
    private final List<JsonObject> mPageFeedbacks = new ArrayList<>();
    private final List<Entry> mNotes = new ArrayList<>();
    private final List<Entry> mReviews = new ArrayList<>();
    private int mLastPageFeedbackId;
    private int mLastNoteId;
    private int mLastReviewId;

    private FeedbackServer(UserStore users) {
        mUsers = users;
    }

    private interface Handler {
        void handle(HttpExchange exchange) throws IOException, UserStore.Failure;
    }

    /** A note or a review: its JSON (Id, Title, Body, [Rating,] ListingId) and its author. */
    private static final class Entry {
        final JsonObject json;
        final UserStore.User author;

        Entry(JsonObject json, UserStore.User author) {
            this.json = json;
            this.author = author;
        }

        int id() {
            return json.get("Id").getAsInt();
        }

        int listingId() {
            return json.get("ListingId").getAsInt();
        }
    }

    static void register(HttpServer server) {
        final FeedbackServer state = new FeedbackServer(UserStore.of(server));
        server.createContext("/api/v1/page-feedbacks", exchange -> answer(exchange, state::pageFeedbacks));
        server.createContext("/api/v1/notes", exchange -> answer(exchange, state::notes));
        server.createContext("/api/v1/reviews", exchange -> answer(exchange, state::reviews));
    }

    private static void answer(HttpExchange exchange, Handler handler) throws IOException {
        try {
            handler.handle(exchange);
        } catch (UserStore.Failure failure) {
            UserStore.sendError(exchange, failure.status, failure.getMessage());
        }
    }

    //region Page feedbacks

    private synchronized void pageFeedbacks(HttpExchange exchange) throws IOException, UserStore.Failure {
        if (UserStore.split(exchange.getRequestURI().getPath()).size() != 3) {
            throw new UserStore.Failure(404, "No such endpoint");
        }
        if ("GET".equals(exchange.getRequestMethod())) {
            int pageId = toInt(Exchanges.param(Exchanges.query(exchange), "pageId"));
            JsonArray feedbacks = new JsonArray();
            for (JsonObject feedback : mPageFeedbacks) {
                if (pageId == 0 || feedback.get("PageId").getAsInt() == pageId) {
                    feedbacks.add(feedback);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("PageFeedbacks", feedbacks);
            Exchanges.sendJson(exchange, 200, reply);
            return;
        }
        requireMethod(exchange, "POST");
        optionalUser(exchange);
        JsonObject body = UserStore.jsonObject(exchange);
        int pageId = toInt(UserStore.string(body, "PageId"));
        if (pageId <= 0) {
            throw new UserStore.Failure(400, "PageId is required");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("Id", ++mLastPageFeedbackId);
        feedback.addProperty("PageId", pageId);
        feedback.addProperty("IsHelpful", body.has("IsHelpful") && body.get("IsHelpful").getAsBoolean());
        feedback.addProperty("Comment", UserStore.string(body, "Comment"));
        mPageFeedbacks.add(feedback);
        Exchanges.sendJson(exchange, 201, feedback);
    }

    //endregion

    //region Notes

    private synchronized void notes(HttpExchange exchange) throws IOException, UserStore.Failure {
        UserStore.User user = mUsers.authorizedUser(exchange);
        List<String> path = UserStore.split(exchange.getRequestURI().getPath());
        String method = exchange.getRequestMethod();
        if (path.size() == 3 && "GET".equals(method)) {
            Map<String, String> query = Exchanges.query(exchange);
            List<Entry> notes = new ArrayList<>();
            for (Entry note : mNotes) {
                if (note.author == user) {
                    notes.add(note);
                }
            }
            Exchanges.sendJson(exchange, 200, page(notes, "Notes", query));
        } else if (path.size() == 3 && "POST".equals(method)) {
            JsonObject body = UserStore.jsonObject(exchange);
            JsonObject note = new JsonObject();
            note.addProperty("Id", ++mLastNoteId);
            note.addProperty("Title", UserStore.string(body, "Title"));
            note.addProperty("Body", UserStore.string(body, "Body"));
            note.addProperty("ListingId", requireListingId(body));
            mNotes.add(new Entry(note, user));
            Exchanges.sendJson(exchange, 201, id(note));
        } else if (path.size() == 4) {
            Entry note = find(mNotes, path.get(3), "note");
            if (note.author != user) {
                throw new UserStore.Failure(404, "Unknown note " + path.get(3));
            }
            if ("PUT".equals(method)) {
                JsonObject body = UserStore.jsonObject(exchange);
                note.json.addProperty("Title", UserStore.string(body, "Title"));
                note.json.addProperty("Body", UserStore.string(body, "Body"));
            } else if ("DELETE".equals(method)) {
                mNotes.remove(note);
            } else {
                throw new UserStore.Failure(405, "Use PUT or DELETE");
            }
            Exchanges.sendJson(exchange, 200, wasSuccessful());
        } else {
            throw new UserStore.Failure(path.size() == 3 ? 405 : 404, "No such endpoint");
        }
    }

    //endregion

    //region Reviews

    private synchronized void reviews(HttpExchange exchange) throws IOException, UserStore.Failure {
        List<String> path = UserStore.split(exchange.getRequestURI().getPath());
        String method = exchange.getRequestMethod();
        if ((path.size() == 3 || (path.size() == 4 && "me".equals(path.get(3)))) && "GET".equals(method)) {
            UserStore.User author = path.size() == 4 ? mUsers.authorizedUser(exchange) : optionalUser(exchange);
            Map<String, String> query = Exchanges.query(exchange);
            int listingId = toInt(Exchanges.param(query, "listingId"));
            List<Entry> reviews = new ArrayList<>();
            for (Entry review : mReviews) {
                if ((listingId == 0 || review.listingId() == listingId)
                        && (path.size() == 3 || review.author == author)) {
                    reviews.add(review);
                }
            }
            Exchanges.sendJson(exchange, 200, page(reviews, "Reviews", query));
        } else if (path.size() == 3 && "POST".equals(method)) {
            UserStore.User user = mUsers.authorizedUser(exchange);
            JsonObject body = UserStore.jsonObject(exchange);
            JsonObject review = new JsonObject();
            review.addProperty("Id", ++mLastReviewId);
            review.addProperty("Title", UserStore.string(body, "Title"));
            review.addProperty("Body", UserStore.string(body, "Body"));
            review.addProperty("Rating", requireRating(body));
            review.addProperty("ListingId", requireListingId(body));
            mReviews.add(new Entry(review, user));
            Exchanges.sendJson(exchange, 201, id(review));
        } else if (path.size() == 4 && "GET".equals(method)) {
            optionalUser(exchange);
            Exchanges.sendJson(exchange, 200, find(mReviews, path.get(3), "review").json);
        } else if (path.size() == 4 && ("PUT".equals(method) || "DELETE".equals(method))) {
            UserStore.User user = mUsers.authorizedUser(exchange);
            Entry review = find(mReviews, path.get(3), "review");
            if (review.author != user) {
                throw new UserStore.Failure(403, "Only the author may change the review " + path.get(3));
            }
            if ("PUT".equals(method)) {
                JsonObject body = UserStore.jsonObject(exchange);
                int rating = requireRating(body);
                review.json.addProperty("Title", UserStore.string(body, "Title"));
                review.json.addProperty("Body", UserStore.string(body, "Body"));
                review.json.addProperty("Rating", rating);
            } else {
                mReviews.remove(review);
            }
            Exchanges.sendJson(exchange, 200, wasSuccessful());
        } else {
            throw new UserStore.Failure(405, "No such endpoint");
        }
    }

    //endregion

    /** The user of the request's bearer token, or null when it sends none. */
    private UserStore.User optionalUser(HttpExchange exchange) throws UserStore.Failure {
        return Exchanges.bearer(exchange) == null ? null : mUsers.authorizedUser(exchange);
    }

    private static Entry find(List<Entry> entries, String id, String kind) throws UserStore.Failure {
        int wanted = toInt(id);
        for (Entry entry : entries) {
            if (entry.id() == wanted) {
                return entry;
            }
        }
        throw new UserStore.Failure(404, "Unknown " + kind + " " + id);
    }

    private static JsonObject page(List<Entry> entries, String key, Map<String, String> query) {
        int pageSize = toInt(Exchanges.param(query, "pageSize"));
        int pageNumber = Math.max(1, toInt(Exchanges.param(query, "pageNumber")));
        if (pageSize <= 0) {
            pageSize = Math.max(1, entries.size());
        }
        int from = Math.min(entries.size(), (pageNumber - 1) * pageSize);
        int to = Math.min(entries.size(), from + pageSize);
        JsonArray items = new JsonArray();
        for (Entry entry : entries.subList(from, to)) {
            items.add(entry.json);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("PageNumber", pageNumber);
        reply.addProperty("PageSize", pageSize);
        reply.addProperty("TotalCount", entries.size());
        reply.addProperty("TotalPages", (entries.size() + pageSize - 1) / pageSize);
        reply.add(key, items);
        return reply;
    }

    private static int requireListingId(JsonObject body) throws UserStore.Failure {
        int listingId = toInt(UserStore.string(body, "ListingId"));
        if (listingId <= 0) {
            throw new UserStore.Failure(400, "ListingId is required");
        }
        return listingId;
    }

    private static int requireRating(JsonObject body) throws UserStore.Failure {
        int rating = toInt(UserStore.string(body, "Rating"));
        if (rating < 1 || rating > 5) {
            throw new UserStore.Failure(400, "Rating must be from 1 to 5");
        }
        return rating;
    }

    private static JsonObject id(JsonObject entry) {
        JsonObject reply = new JsonObject();
        reply.add("Id", entry.get("Id"));
        return reply;
    }

    private static JsonObject wasSuccessful() {
        JsonObject reply = new JsonObject();
        reply.addProperty("WasSuccessful", true);
        return reply;
    }

    private static void requireMethod(HttpExchange exchange, String method) throws UserStore.Failure {
        if (!method.equals(exchange.getRequestMethod())) {
            throw new UserStore.Failure(405, "Use " + method);
        }
    }

    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
