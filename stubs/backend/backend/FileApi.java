// Stand-in for the app's backend server: files — attachment quote codes, multipart uploads (kept as
// bytes with an id), attachment lists and downloads, document templates, the user agreement / privacy
// policy PDFs, the APK download, licence photos and handwritten signatures, version info, and the small
// HTML pages served for the web pages the app opens in WebViews.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class FileApi {
    private final Store st;

    FileApi(Store st) {
        this.st = st;
    }

    void register(Router r) {
        r.on("/home/anon/quotecode/get", q -> {
            String code = J.id();
            st.quotecodes.add(code);
            return J.ok("操作成功", "quotecode", code);
        });
        r.on("/uomAttachment/upload/{quotecode}/{slot}", q -> upload(q, q.user()));
        r.on("/home/anon/upload/{quotecode}/{slot}", q -> upload(q, q.optUser()));
        r.on("/uomAttachment/list/{quotecode}", q -> {
            q.user();
            return list(q.param("quotecode"));
        });
        r.on("/home/anon/list/{fileBelong}", q -> list(q.param("fileBelong")));
        r.on("/home/anon/download/{belongId}/{id}", this::download);
        r.on("/home/anon/download/modelFile", q -> {
            String name = q.need("fileName", "缺少文件名");
            JsonObject models = st.documents.getAsJsonObject("modelFiles");
            if (!models.has(name)) throw Fail.of("模板文件不存在");
            return new BackendServer.Out(Media.contentType(name), Media.forName(name, J.s(models, name)), name);
        });
        r.on("/home/anon/download/userxieyi", q -> document("userxieyi", "userxieyi.pdf"));
        r.on("/home/anon/download/appyinsizhengce", q -> document("appyinsizhengce", "appyinsizhengce.pdf"));
        r.on("/home/anon/download/app/android", q -> {
            String name = "uav-" + st.appVersion + ".apk";
            return new BackendServer.Out(Media.contentType(name),
                    Media.forName(name, "Stand-in APK, version " + st.appVersion), name);
        });
        r.on("/home/anon/get/app/download/filename", q -> BackendServer.Out.text(st.appVersion));
        r.on("/home/anon/get/app/download/url", q -> BackendServer.Out.text(st.baseUrl + "/api/home/anon/download/app/android"));
        r.on("/home/anon/getImageSize", q -> J.ok("操作成功", "imageSize", st.documents.get("imageSizeMb").getAsInt()));
        r.on("/bizAttachment/list/{attachment}", q -> {
            q.user();
            String att = q.param("attachment");
            List<JsonObject> out = new ArrayList<>();
            if (knownAttachment(att) != null) out.add(J.o("id", att + "_1", "modename", "PXXX_TX", "status", "1"));
            return J.arr(out);
        });
        r.on("/bizAttachment/download/{attachment}/{id}", q -> {
            q.user();
            String owner = knownAttachment(q.param("attachment"));
            if (owner == null) throw Fail.of("附件不存在");
            return new BackendServer.Out("image/jpeg", Media.jpeg(Media.card("PHOTO " + owner, 300, 400)), null);
        });
        r.on("/jsyzz/zhizhaocheck/getLicenseAttachment/{attachment}", q -> {
            q.user();
            String owner = knownAttachment(q.param("attachment"));
            if (owner == null) throw Fail.of("附件不存在");
            return J.ok("操作成功", "attachmentbase",
                    Media.dataUri("image/jpeg", Media.jpeg(Media.card("PHOTO " + owner, 300, 400))));
        });
        r.on("/jsyzz/zhizhaocheck/saveSign", this::saveSign);
        r.on("/jsyzz/zhizhaocheck/getSign", q -> {
            JsonObject u = q.user();
            String licenceId = q.s("ID");
            if (!J.blank(licenceId)) LicenceApi.ownLicence(st, u, licenceId);
            Store.Att sign = st.file(null, J.s(u, "signFileId"));
            String base = sign == null ? "" : Media.dataUri(sign.contentType, sign.data);
            return J.ok("操作成功", "signbase", base);
        });
    }

    /** The owner (login name) of a licence photo attachment id, or null. */
    private String knownAttachment(String att) {
        if (J.blank(att)) return null;
        for (String list : new String[]{"licences", "cards", "worksheets"}) {
            for (JsonElement e : st.licence.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                if (att.equals(J.s(o, "attachment"))) return J.s(o, "owner", J.s(o, "examiner", ""));
            }
        }
        return null;
    }

    private Object upload(Req q, JsonObject user) {
        String code = q.param("quotecode");
        String slot = q.param("slot");
        if (!slot.matches("file\\d")) throw Fail.of("附件位置不正确");
        if (!st.quotecodes.contains(code)) throw Fail.of("附件编号无效，请重新获取");
        if (q.file == null || q.file.data.length == 0) throw Fail.of("请选择要上传的文件");
        String name = q.file.fileName == null || q.file.fileName.isEmpty() ? slot + ".jpg" : q.file.fileName;
        int maxMb = st.documents.get("imageSizeMb").getAsInt();
        if (Media.contentType(name).startsWith("image/") && q.file.data.length > maxMb * 1024L * 1024L) {
            throw Fail.of("图片大小不能超过" + maxMb + "M");
        }
        st.files.removeIf(a -> code.equals(a.belongId) && slot.equals(a.fileCatalog));
        Store.Att a = st.addFile(null, code, slot, name, q.file.data, user == null ? null : J.s(user, "id"));
        if (!"application/octet-stream".equals(q.file.contentType) && !Media.contentType(name).startsWith("image/")) {
            a.contentType = q.file.contentType;
        }
        return J.ok("上传成功", "id", a.id, "belongId", code, "fileName", name);
    }

    private Object list(String belongId) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Att a : st.files(belongId)) rows.add(a.row());
        return J.arr(rows);
    }

    private Object download(Req q) {
        Store.Att a = st.file(q.param("belongId"), q.param("id"));
        if (a == null) throw Fail.of("文件不存在");
        if (a.owner != null) q.user(); // private uploads need a valid token (JTOKENID)
        return new BackendServer.Out(a.contentType, a.data, a.fileName);
    }

    private Object document(String key, String fileName) {
        JsonObject d = st.documents.getAsJsonObject(key);
        String text = J.s(d, "title") + "\n\n" + J.s(d, "text");
        return new BackendServer.Out("application/pdf", Media.pdf(text), fileName);
    }

    private Object saveSign(Req q) {
        JsonObject u = q.user();
        if (q.file == null || q.file.data.length == 0) throw Fail.of("请完成签字确认");
        String licenceId = q.s("id");
        if (J.blank(licenceId)) licenceId = q.s("ID");
        if (!J.blank(licenceId)) LicenceApi.ownLicence(st, u, licenceId);
        String belong = "sign-" + J.s(u, "id");
        st.files.removeIf(a -> belong.equals(a.belongId));
        String name = q.file.fileName == null || q.file.fileName.isEmpty() ? "sign.png" : q.file.fileName;
        Store.Att a = st.addFile(null, belong, "file0", name, q.file.data, J.s(u, "id"));
        u.addProperty("signFileId", a.id);
        return J.ok("提交成功");
    }

    // ---- web pages (not under /api) ----

    Object page(Req q) {
        String p = q.path;
        String title;
        String body;
        if (p.startsWith("/web_pub/app/") || p.startsWith("/web_ui/app/")) {
            String ticket = q.query.get("ticket");
            JsonObject u = ticket == null ? null : st.account(st.tickets.get(ticket));
            title = "运行管理 - " + p.substring(p.lastIndexOf('/') + 1);
            body = u == null ? "<p class=\"err\">票据无效或已过期，请重新进入。</p>"
                    : "<p>当前用户：" + esc(J.s(u, "nickname")) + "（" + esc(q.query.getOrDefault("userName", "")) + "）</p>";
        } else if (p.startsWith("/h5/") || p.equals("/index.html")) {
            title = "业务办理";
            body = "<p>业务页面（H5 stand-in）。</p><p id=\"tok\"></p>"
                    + "<script>var t=sessionStorage.getItem('token');document.getElementById('tok').textContent="
                    + "t?'已登录':'未登录（会话超时）';</script>";
        } else if (p.startsWith("/jsp/")) {
            title = "资讯详情";
            body = "<p>资讯详情页面（stand-in）。编号：" + esc(q.query.getOrDefault("uuid", "")) + "</p>";
        } else {
            title = "无人机实名登记";
            body = "<p>公共页面（stand-in）。</p>";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px}.err{color:#c00}</style></head><body>"
                + "<h1>" + esc(title) + "</h1>" + body + "<p id=\"route\"></p>"
                + "<script>document.getElementById('route').textContent=location.pathname+location.hash;</script>"
                + "</body></html>";
        return BackendServer.Out.html(html);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
