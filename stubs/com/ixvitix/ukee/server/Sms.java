/* Stand-in for the app's own backend: SMS codes and invitations (SmsService). The "SMS" is a line on System.out. */
package com.ixvitix.ukee.server;

import com.alibaba.fastjson.JSONObject;

final class Sms {
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

    static void register(StandInServer s) {
        s.route("GET", "sms/code", Sms::send);
        s.route("POST", "sms/code", Sms::check);
        s.route("POST", "sms/invite", Sms::invite);
    }

    static String phone(Req r) {
        String phone = r.need("phoneNumber").trim();
        if (!phone.matches("\\d{5,20}")) throw new Fail("手机号格式错误");
        return phone;
    }

    /** GET sms/code?phoneNumber: a new 6-digit code for the phone, good for 10 minutes. */
    static Object send(Req r) {
        String phone = phone(r);
        String code = String.format("%06d", r.store.random.nextInt(1000000));
        r.store.smsCodes.put(phone, new Object[] {code, System.currentTimeMillis() + CODE_LIFETIME_MS});
        System.out.println("SMS code for " + phone + ": " + code);
        return Users.OK;
    }

    /** POST sms/code: phoneNumber, authCode. A right code is used up and lets the phone reset its password once. */
    static Object check(Req r) {
        String phone = phone(r);
        String code = r.need("authCode").trim();
        Object[] sent = r.store.smsCodes.get(phone);
        if (sent == null) throw new Fail("请先获取验证码");
        if ((Long) sent[1] < System.currentTimeMillis()) {
            r.store.smsCodes.remove(phone);
            throw new Fail("验证码已过期");
        }
        if (!sent[0].equals(code)) throw new Fail("验证码错误");
        r.store.smsCodes.remove(phone);
        r.store.verifiedPhones.add(phone);
        return Users.OK;
    }

    /** POST sms/invite: userId, phoneNumber. */
    static Object invite(Req r) {
        long userId = r.lng("userId", 0);
        JSONObject me = r.self(userId);
        String phone = phone(r);
        JSONObject row = new JSONObject(true);
        row.put("userId", userId);
        row.put("phoneNumber", phone);
        row.put("time", System.currentTimeMillis());
        r.store.table("invites").add(row);
        System.out.println("SMS invite for " + phone + " from " + me.getString("nickname"));
        return Users.OK;
    }
}
