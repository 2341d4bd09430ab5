package com.calnolin.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Part of the stub backend (see StubBackend): the CMS content service of the web services client.
 * GET /json.aspx?fn=NAME&DomainId=N answers a JSON array of the site N for each data set the client names:
 * pageNoData (pages), dslistings (listings, a page of pageSize from pageNumber 1 on, an empty array past the
 * end), dslistings2 (listings with their Categories), listings, dsdeals, deals, banners, dsevents, events,
 * photo, amenities, mobiads, socialmedia, dscategories, dsmisc (mappings of the given Type, all without one),
 * tripadvisor and dscontacts. Content comes from data/content-*.json, each keyed by site id. Pages are kept
 * there as a tree (SubPages) and sent flat, each with its ParentPageID and HasChildren. In any string,
 * "{base}" becomes this server's own address and "{date:N}" the date N days from today (yyyy-MM-dd), so
 * image URLs point here and events and deals stay current. A missing or non-numeric DomainId, or bad paging
 * numbers, are answered 400, an unknown fn 404, both with {"message": ...}; a site without content gets [].
 * GET /images/... answers a small generated PNG (its colour from the path) for each image URL the content
 * or the scavenger hunts (data/hunts.json, HuntsServer) hand out, and 404 for any other path.
 */
final class ContentServer {

    private static final Pattern DATE = Pattern.compile("\\{date:([+-]?\\d+)\\}");

    private final Map<String, JsonObject> mFiles = new HashMap<>();

    private ContentServer() {
        for (String name : new String[] {"pages", "listings", "categories", "deals", "banners", "events",
                "photos", "amenities", "ads", "socialmedia", "misc", "tripadvisor", "contacts"}) {
            mFiles.put(name, Exchanges.readData("content-" + name + ".json").getAsJsonObject());
        }
        mFiles.put("hunts", Exchanges.readData("hunts.json").getAsJsonObject());
    }

    static void register(HttpServer server) {
        final ContentServer content = new ContentServer();
        server.createContext("/json.aspx", content::handle);
        server.createContext("/images/", content::image);
    }

    private void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String content = mFiles.toString();
        if (!content.contains("{base}" + path + "\"") && !content.contains("{base}" + path + "|")) {
            sendError(exchange, 404, "No image " + path);
            return;
        }
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(path.hashCode() & 0xFFFFFF));
        graphics.fillRect(0, 0, 8, 8);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Exchanges.send(exchange, 200, "image/png", png.toByteArray());
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/json.aspx")) {
            sendError(exchange, 404, "No such path " + exchange.getRequestURI().getPath());
            return;
        }
        if (!exchange.getRequestMethod().equals("GET")) {
            sendError(exchange, 405, "Method " + exchange.getRequestMethod() + " not allowed here");
            return;
        }
        Map<String, String> params = Exchanges.query(exchange);
        String fn = Exchanges.param(params, "fn");
        // The client spells it DomainId, and Domainid for fn=events
        String domainId = Exchanges.param(params, "DomainId");
        if (domainId == null || !domainId.matches("\\d+")) {
            sendError(exchange, 400, "A numeric DomainId is required");
            return;
        }
        JsonArray items;
        switch (fn == null ? "" : fn) {
            case "pageNoData":
                items = flattenPages(site("pages", domainId), 0, new JsonArray());
                break;
            case "dslistings":
                items = site("listings", domainId);
                String pageSize = Exchanges.param(params, "pageSize");
                String pageNumber = Exchanges.param(params, "pageNumber");
                if (pageSize != null || pageNumber != null) {
                    if (pageSize == null || pageNumber == null || !pageSize.matches("[1-9]\\d*")
                            || !pageNumber.matches("[1-9]\\d*")) {
                        sendError(exchange, 400, "pageSize and pageNumber must both be positive numbers");
                        return;
                    }
                    items = page(items, Integer.parseInt(pageSize), Integer.parseInt(pageNumber));
                }
                break;
            case "dslistings2":
                items = withCategories(site("listings", domainId), site("categories", domainId));
                break;
            case "listings":
                items = site("listings", domainId);
                break;
            case "dsdeals":
            case "deals":
                items = site("deals", domainId);
                break;
            case "banners":
                items = site("banners", domainId);
                break;
            case "dsevents":
            case "events":
                items = site("events", domainId);
                break;
            case "photo":
                items = site("photos", domainId);
                break;
            case "amenities":
                items = site("amenities", domainId);
                break;
            case "mobiads":
                items = site("ads", domainId);
                break;
            case "socialmedia":
                items = site("socialmedia", domainId);
                break;
            case "dscategories":
                items = site("categories", domainId);
                break;
            case "dsmisc":
                items = mappings(domainId, Exchanges.param(params, "Type"));
                break;
            case "tripadvisor":
                items = site("tripadvisor", domainId);
                break;
            case "dscontacts":
                items = site("contacts", domainId);
                break;
            default:
                sendError(exchange, 404, "Unknown fn " + fn);
                return;
        }
        Exchanges.sendJson(exchange, 200, resolve(items, base(exchange), LocalDate.now()));
    }

    /** This server's own address, as the client reached it. */
    static String base(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
    }

    /** The items of a data file for one site, or an empty array for a site without content. */
    private JsonArray site(String file, String domainId) {
        JsonElement items = mFiles.get(file).get(domainId);
        return items != null ? items.getAsJsonArray() : new JsonArray();
    }

    /** Each page without its SubPages, followed by its sub-pages, each with its parent's id. */
    private static JsonArray flattenPages(JsonArray pages, int parentPageId, JsonArray out) {
        for (JsonElement element : pages) {
            JsonObject page = element.getAsJsonObject().deepCopy();
            JsonArray subPages = page.has("SubPages") ? page.remove("SubPages").getAsJsonArray() : new JsonArray();
            page.addProperty("ParentPageID", parentPageId);
            page.addProperty("HasChildren", subPages.size() > 0 ? 1 : 0);
            out.add(page);
            flattenPages(subPages, page.get("PageID").getAsInt(), out);
        }
        return out;
    }

    /** Page pageNumber (from 1) of pageSize items; empty past the end. */
    private static JsonArray page(JsonArray items, int pageSize, int pageNumber) {
        JsonArray page = new JsonArray();
        long from = (long) (pageNumber - 1) * pageSize;
        for (long i = from; i < items.size() && i < from + pageSize; i++) {
            page.add(items.get((int) i));
        }
        return page;
    }

    /** Each listing with the categories of its CategoryID and SubCategoryID as Categories. */
    private static JsonArray withCategories(JsonArray listings, JsonArray categories) {
        Map<Integer, JsonObject> byId = new HashMap<>();
        for (JsonElement category : categories) {
            byId.put(category.getAsJsonObject().get("CategoryID").getAsInt(), category.getAsJsonObject());
        }
        JsonArray out = new JsonArray();
        for (JsonElement element : listings) {
            JsonObject listing = element.getAsJsonObject().deepCopy();
            JsonArray listingCategories = new JsonArray();
            for (String key : new String[] {"CategoryID", "SubCategoryID"}) {
                JsonObject category = listing.has(key) ? byId.get(listing.get(key).getAsInt()) : null;
                if (category != null) {
                    listingCategories.add(category);
                }
            }
            listing.add("Categories", listingCategories);
            out.add(listing);
        }
        return out;
    }

    /** The mappings of the type, or of every type when none is given. */
    private JsonArray mappings(String domainId, String type) {
        JsonElement site = mFiles.get("misc").get(domainId);
        JsonArray out = new JsonArray();
        if (site != null) {
            for (Entry<String, JsonElement> entry : site.getAsJsonObject().entrySet()) {
                if (type == null || entry.getKey().equalsIgnoreCase(type)) {
                    out.addAll(entry.getValue().getAsJsonArray());
                }
            }
        }
        return out;
    }

    /** A copy of the JSON with "{base}" and "{date:N}" replaced in every string. */
    static JsonElement resolve(JsonElement element, String base, LocalDate today) {
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                out.add(resolve(item, base, today));
            }
            return out;
        }
        if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                out.add(entry.getKey(), resolve(entry.getValue(), base, today));
            }
            return out;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString().replace("{base}", base);
            Matcher matcher = DATE.matcher(text);
            StringBuffer resolved = new StringBuffer();
            while (matcher.find()) {
                matcher.appendReplacement(resolved, today.plusDays(Long.parseLong(matcher.group(1))).toString());
            }
            matcher.appendTail(resolved);
            return new JsonPrimitive(resolved.toString());
        }
        return element;
    }

    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        Exchanges.sendJson(exchange, status, json);
    }
}
