/* Stand-in for the app's own backend: common questions and feedback (HelpService). */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Table "helpQuestions" (data.json): {id, question, _page}; a question's answer is the address of
 * its page, served as HTML. Table "feedbacks": what users sent.
 */
final class Help {
    static void register(StandInServer s) {
        s.route("GET", "help/questions", Help::questions);
        s.route("GET", "help/questions/{id}", Help::page);
        s.route("POST", "help/feedback", Help::feedback);
    }

    /** GET help/questions?offset&size: CommonQuestionDOs {question, answer}, in the file's order. */
    static Object questions(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject q : Store.page(r.store.table("helpQuestions"), r.num("offset", 0), r.num("size", 0))) {
            JSONObject o = Store.out(q);
            o.put("answer", "http://127.0.0.1:" + r.localPort + "/help/questions/" + q.get("id"));
            list.add(o);
        }
        return list;
    }

    /** GET help/questions/{id}: the answer's page. */
    static Object page(Req r) {
        JSONObject q = r.store.first("helpQuestions", "id", r.var("id"));
        if (q == null) throw new Fail(404, "not found: /" + r.path);
        String html = "<html><body><h3>" + q.getString("question") + "</h3>" + q.getString("_page") + "</body></html>";
        return Reply.raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** POST help/feedback: userId (the caller), content, contractInfo (optional). */
    static Object feedback(Req r) {
        long userId = r.lng("userId", 0);
        r.self(userId);
        JSONObject f = new JSONObject(true);
        f.put("id", r.store.nextId());
        f.put("userId", userId);
        f.put("content", r.need("content"));
        f.put("contractInfo", r.str("contractInfo"));
        f.put("addTime", System.currentTimeMillis());
        r.store.table("feedbacks").add(f);
        return Users.OK;
    }
}
