package server;

import java.util.Map;
import java.util.Random;

import server.ApiServer.Action;
import server.ApiServer.Call;
import server.ApiServer.Refusal;

/**
 * The API server's account paths: sending a code, SMS-code login, register, bind e-mail, bind phone, change phone.
 * Sending is a stand-in for the SMS and mail services: no message leaves the machine; the server keeps the last
 * code per phone or address and writes it to its log. A code works once; a wrong one, or one that a newer code
 * replaced, is refused. A phone or e-mail address that another user has is refused.
 */
public class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(Map<String, Action> actions) {
        actions.put("/mytio/user/sendcode.tio_x", AccountApi::sendCode);
        actions.put("/mytio/user/smslogin.tio_x", AccountApi::smsLogin);
        actions.put("/mytio/user/register.tio_x", AccountApi::register);
        actions.put("/mytio/user/bindemail.tio_x", call -> bind(call, "email"));
        actions.put("/mytio/user/bindphone.tio_x", call -> bind(call, "phone"));
        actions.put("/mytio/user/changephone.tio_x", AccountApi::changePhone);
    }

    /** The last code sent to a phone or address, as the log shows it. */
    public static String lastCode(String to) {
        return ApiServer.state.codes.get(to);
    }

    private static Object sendCode(Call call) throws Refusal {
        String to = call.param("to");
        if (to == null || !to.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Refusal("请输入正确的手机号或邮箱");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        ApiServer.state.codes.put(to, code);
        System.out.println("Code for " + to + ": " + code);
        return null;
    }

    /** Uses up the last code sent to this phone or address. */
    private static void checkCode(String to, String code) throws Refusal {
        if (to == null || code == null || !code.equals(ApiServer.state.codes.get(to))) throw new Refusal("验证码错误或已失效");
        ApiServer.state.codes.remove(to);
    }

    private static void checkFree(String phoneOrEmail) throws Refusal {
        if (phoneOrEmail != null && ApiServer.state.user(phoneOrEmail) != null) {
            throw new Refusal(phoneOrEmail.contains("@") ? "该邮箱已被使用" : "该手机号已被使用");
        }
    }

    private static Object smsLogin(Call call) throws Refusal {
        String phone = call.param("phone");
        State.User user = ApiServer.state.user(String.valueOf(phone));
        if (user == null) throw new Refusal("该手机号未注册");
        checkCode(phone, call.param("code"));
        return ApiServer.logIn(call, user);
    }

    private static Object register(Call call) throws Refusal {
        String phone = call.param("phone"), pwd = call.param("pwd"), nick = call.param("nick");
        if (pwd == null || pwd.isEmpty() || nick == null || nick.isEmpty()) throw new Refusal("请填写密码和昵称");
        checkFree(phone);
        checkCode(phone, call.param("code"));
        State.User user = new State.User();
        for (State.User u : ApiServer.state.users) user.id = Math.max(user.id, u.id);
        user.id++;
        user.loginname = user.phone = phone;
        user.pwd = pwd;
        user.nick = nick;
        user.sign = "";
        user.userno = 100000 + user.id;
        ApiServer.state.users.add(user);
        return ApiServer.logIn(call, user);
    }

    /** Binds the phone or e-mail address its code was sent to to the current user. */
    private static Object bind(Call call, String what) throws Refusal {
        State.User user = call.user();
        String to = call.param(what);
        checkFree(to);
        checkCode(to, call.param("code"));
        if (what.equals("email")) user.email = to; else user.phone = to;
        return ApiServer.profile(user);
    }

    /** First the current phone's code (oldcode), then the new phone with its code. */
    private static Object changePhone(Call call) throws Refusal {
        State.User user = call.user();
        if (call.param("oldcode") != null) {
            checkCode(user.phone, call.param("oldcode"));
            ApiServer.state.phoneChecked.add(user.id);
            return ApiServer.profile(user);
        }
        if (!ApiServer.state.phoneChecked.contains(user.id)) throw new Refusal("请先验证当前手机号");
        Object profile = bind(call, "phone");
        ApiServer.state.phoneChecked.remove(user.id);
        return profile;
    }
}
