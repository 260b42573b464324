/* Stand-in for the app's own backend: file upload and download, kept in memory. */
package com.ixvitix.ukee.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class Files {
    static void register(StandInServer s) {
        s.route("POST", "upload", Files::upload);
        s.route("GET", "files/{name}", Files::download);
        s.route("HEAD", "files/{name}", Files::download);
    }

    /**
     * POST upload, multipart (the first part with a filename, else the first part) or a raw body.
     * Answers the file's URL as data.
     */
    static Object upload(Req r) {
        byte[] bytes = r.body;
        String type = r.contentType == null ? "application/octet-stream" : r.contentType;
        String fileName = null;
        if (type.startsWith("multipart/")) {
            byte[][] part = filePart(r.body, boundary(type));
            if (part == null) throw new Fail(400, "没有文件");
            String head = new String(part[0], StandardCharsets.UTF_8);
            bytes = part[1];
            type = header(head, "content-type:", "application/octet-stream");
            int f = head.indexOf("filename=\"");
            if (f >= 0) fileName = head.substring(f + 10, head.indexOf('"', f + 10));
        }
        if (bytes.length == 0) throw new Fail(400, "文件为空");
        String ext = fileName != null && fileName.lastIndexOf('.') > 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = "f" + r.store.nextId() + ext.replaceAll("[^.A-Za-z0-9]", "");
        r.store.files.put(name, bytes);
        r.store.fileTypes.put(name, type);
        return "http://127.0.0.1:" + r.localPort + "/files/" + name;
    }

    /** GET files/{name}: the stored bytes, or 404. */
    static Object download(Req r) throws java.io.IOException {
        String name = r.vars.get("name").replaceFirst("!.*$", ""); // an image style such as "!240x180" names the same file
        byte[] bytes = r.store.files.get(name);
        if (bytes == null) return placeholder(name);
        return Reply.raw(r.store.fileTypes.get(name), bytes);
    }

    /** A placeholder file that data.json names, from the files folder beside it; else 404. */
    private static Reply placeholder(String name) throws java.io.IOException {
        try (java.io.InputStream in = name.contains("/") ? null : Files.class.getResourceAsStream("files/" + name)) {
            if (in == null) throw new Fail(404, "not found: /files/" + name);
            String type = java.net.URLConnection.guessContentTypeFromName(name);
            return Reply.raw(type == null ? "application/octet-stream" : type, StandInServer.readAll(in));
        }
    }

    private static String boundary(String contentType) {
        int i = contentType.indexOf("boundary=");
        if (i < 0) throw new Fail(400, "multipart 缺少 boundary");
        String b = contentType.substring(i + 9).split(";")[0].trim();
        return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
    }

    private static String header(String head, String name, String def) {
        for (String line : head.split("\r\n")) {
            if (line.toLowerCase().startsWith(name)) return line.substring(name.length()).trim();
        }
        return def;
    }

    /** {headers, content} of the first part naming a filename, else of the first part; null if none. */
    private static byte[][] filePart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[][] first = null;
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            byte[] head = Arrays.copyOfRange(body, start, headEnd);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            byte[][] part = {head, content};
            if (new String(head, StandardCharsets.UTF_8).contains("filename=")) return part;
            if (first == null) first = part;
            at = next;
        }
        return first;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
