// Stand-in for the school's web API, written for this project's tests and start command: the 15 calls of app/network/StudentApi.
package school.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Answers every StudentApi call from the seed data (a JSON object, see stubs/server/seed.json) and the state
 * the calls change: logins, posted profiles. Reply keys are the app's models' JSON keys. Links in the
 * data are relative ("files/x.pdf") and are made absolute with the server's own URL.
 * Callers synchronize on this object.
 */
final class SchoolApi {

    /**
     * Who may call a path. Every path needs the app's key and secret (AuthInterceptor's ApiKey / ApiSecret
     * headers); USER paths also a student's or parent's HTTP Basic credentials (ApiClient.getClient), USER_NAME
     * paths a known registration number whose password the call itself checks.
     */
    enum Auth { USER, USER_NAME, APP }

    record Route(String method, Auth auth, Function<Call, JsonElement> handler) {
    }

    /** One request as the handlers see it; account is the Basic-auth account (USER / USER_NAME routes). */
    record Call(String method, String path, Map<String, String> query, Map<String, String> headers, String body,
                JsonObject account, String password) {
        String param(String name) {
            return query.get(name);
        }
    }

    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    final JsonObject data;
    final Map<String, Route> routes = new HashMap<>();
    /** registration number -> the login record (time, fcmToken); present while logged in. */
    final Map<String, JsonObject> logins = new HashMap<>();
    /** registration number -> time of the previous login, answered as User.lastLogin. */
    final Map<String, String> lastLogins = new HashMap<>();
    /** AdmissionId -> the StudentAddressInfo last posted to UpdateStudentInfo. */
    final Map<Integer, JsonObject> studentInfos = new HashMap<>();
    String baseUrl = "/";
    /** The HTTPS base URL the video files (publicLinkList links) are written with; baseUrl until set. */
    String videoBaseUrl;

    SchoolApi(JsonObject seed) {
        data = seed;
        routes.put("api/login", new Route("GET", Auth.USER, this::login));
        routes.put("api/logout", new Route("GET", Auth.USER, this::logout));
        routes.put("api/getloginstatus", new Route("GET", Auth.APP, this::loginStatus));
        routes.put("parents/app/getattandance", new Route("GET", Auth.APP, this::attendance));
        routes.put("api/getvalidatecredentialapi", new Route("GET", Auth.USER_NAME, this::validateCredential));
        routes.put("api/videostreaming/getvideostreaming", new Route("GET", Auth.APP, this::courses));
        routes.put("api/omr/getomrdetailsbyrollno", new Route("GET", Auth.APP, this::reports));
        routes.put("api/videostreaming/getsubjectattachment", new Route("GET", Auth.APP, this::subjectAttachments));
        routes.put("api/videostreaming/getsubjectvideos", new Route("GET", Auth.APP, this::subjectVideos));
        routes.put("api/videostreaming/getcourseexamschedules", new Route("GET", Auth.APP, this::examSchedules));
        routes.put("api/videostreaming/updatestudentinfo", new Route("POST", Auth.APP, this::updateStudentInfo));
        routes.put("api/videostreaming/getstudentinfo", new Route("GET", Auth.APP, this::studentInfo));
        routes.put("api/videostreaming/getinstallmentinfo", new Route("GET", Auth.APP, this::installmentInfo));
        routes.put("api/config", new Route("GET", Auth.APP, this::config));
    }

    // ---- credentials ----

    JsonObject account(String registrationNo) {
        for (JsonObject s : list(data, "students")) {
            if (s.get("registrationNo").getAsString().equalsIgnoreCase(registrationNo)) {
                return s;
            }
        }
        return null;
    }

    /** The app's key/secret: any pair passes while the seed lists no "apiClients"; otherwise one must match. */
    boolean appAllowed(Map<String, String> headers) {
        List<JsonObject> clients = list(data, "apiClients");
        if (clients.isEmpty()) {
            return true;
        }
        String key = headers.get(text(data, "apiKeyHeader", "ApiKey"));
        String secret = headers.get(text(data, "apiSecretHeader", "ApiSecret"));
        for (JsonObject c : clients) {
            if (str(c, "key").equals(key) && str(c, "secret").equals(secret)) {
                return true;
            }
        }
        return false;
    }

    // ---- the 15 calls ----

    /**
     * GET api/Login (header fcmToken): the User, without an id (the app caches one user row, keyed by id); loginStatus
     * true when the seed says the account is in use elsewhere.
     */
    JsonElement login(Call c) {
        JsonObject s = c.account();
        String reg = str(s, "registrationNo");
        boolean elsewhere = bool(s, "loggedInElsewhere");
        JsonObject user = new JsonObject();
        user.addProperty("loginStatus", elsewhere);
        user.addProperty("IsParent", bool(s, "isParent"));
        user.addProperty("message", elsewhere
                ? "This account is already logged in on another device. Log out there first, then try again."
                : "Welcome, " + str(s, "firstName") + "!");
        user.addProperty("studentId", String.valueOf(num(s, "studentId")));
        user.addProperty("firstName", str(s, "firstName"));
        user.addProperty("last_name", str(s, "lastName"));
        user.addProperty("Email", str(s, "email"));
        user.addProperty("MobileNo", str(s, "mobileNo"));
        user.addProperty("ProfilePic", link(str(s, "profilePic")));
        user.addProperty("admissionId", num(s, "admissionId"));
        user.addProperty("courseIds", joinIds(s.getAsJsonArray("courseIds")));
        user.addProperty("exam_link", link(str(s, "examLink")));
        user.addProperty("Student_Address", text(s, "address", ""));
        user.addProperty("DateOfBirth", str(s, "dateOfBirth"));
        user.addProperty("lastLogin", lastLogins.get(reg));
        if (!elsewhere) {
            String now = LocalDateTime.now().withNano(0).toString();
            JsonObject record = new JsonObject();
            record.addProperty("time", now);
            record.addProperty("fcmToken", c.headers().get("fcmToken"));
            logins.put(reg, record);
            lastLogins.put(reg, now);
        }
        return user;
    }

    /** GET api/logout?studentid= (the caller's registration number or student id): ends the caller's login. */
    JsonElement logout(Call c) {
        JsonObject s = c.account();
        String who = c.param("studentid");
        if (who != null && !who.equalsIgnoreCase(str(s, "registrationNo")) && !who.equals(String.valueOf(num(s, "studentId")))) {
            throw new ApiError(403, "studentid " + who + " does not match the credentials");
        }
        boolean wasLoggedIn = logins.remove(str(s, "registrationNo")) != null;
        return status("Success", wasLoggedIn ? "Logged out." : "No active login.");
    }

    /** GET api/GetLoginStatus?studentRollNo=: true while an account of that student id is logged in. */
    JsonElement loginStatus(Call c) {
        int rollNo = intParam(c, "studentRollNo");
        boolean loggedIn = false;
        for (JsonObject s : list(data, "students")) {
            loggedIn |= num(s, "studentId") == rollNo && logins.containsKey(str(s, "registrationNo"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("LoginStatus", loggedIn);
        return reply;
    }

    /** GET Parents/App/GetAttandance?studentId=&fromDate=&toDate= (yyyy-M-d; a month name is read too). */
    JsonElement attendance(Call c) {
        JsonObject s = student("studentId", intParam(c, "studentId"));
        LocalDate from = date(c, "fromDate");
        LocalDate to = date(c, "toDate");
        LocalDate today = today();
        // Days are kept from the first day of the month attendanceMonths-1 months back, up to today.
        LocalDate first = today.withDayOfMonth(1).minusMonths(num(data, "attendanceMonths", 2) - 1);
        JsonArray days = new JsonArray();
        JsonObject plan = s.getAsJsonObject("attendance");
        if (plan != null) {
            String pattern = str(plan, "pattern");
            for (LocalDate d = max(from, first); !d.isAfter(to) && !d.isAfter(today); d = d.plusDays(1)) {
                String status = dayStatus(d, pattern);
                JsonObject colors = data.getAsJsonObject("attendanceColors").getAsJsonObject(status);
                JsonObject day = new JsonObject();
                day.addProperty("date", d + " 00:00:00");
                day.addProperty("day", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
                day.addProperty("Status", status);
                day.addProperty("BgColor", str(colors, "BgColor"));
                day.addProperty("BorderColor", str(colors, "BorderColor"));
                days.add(day);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("studentName", str(s, "firstName") + " " + str(s, "lastName"));
        reply.add("attendancesList", days);
        return reply;
    }

    /** Sundays and the seed's "holidays" (MM-dd) are holidays; other days follow the student's P/A pattern. */
    String dayStatus(LocalDate d, String pattern) {
        for (JsonElement h : data.getAsJsonArray("holidays")) {
            if (MonthDay.parse("--" + h.getAsString()).equals(MonthDay.from(d))) {
                return "Holiday";
            }
        }
        if (d.getDayOfWeek() == DayOfWeek.SUNDAY) {
            return "Holiday";
        }
        return pattern.charAt((int) (d.toEpochDay() % pattern.length())) == 'A' ? "Absent" : "Present";
    }

    /** GET api/GetValidateCredentialAPI: whether the stored password still matches the account's. */
    JsonElement validateCredential(Call c) {
        JsonObject reply = new JsonObject();
        reply.addProperty("IsValid", str(c.account(), "password").equals(c.password()));
        return reply;
    }

    /** GET api/VideoStreaming/GetVideoStreaming?admissionId=&courseIdsStr=: the subjects of the active courses asked for (all enrolled when empty). */
    JsonElement courses(Call c) {
        JsonObject s = student("admissionId", intParam(c, "admissionId"));
        Set<Integer> enrolled = ids(joinIds(s.getAsJsonArray("courseIds")));
        Set<Integer> asked = ids(c.param("courseIdsStr"));
        JsonArray reply = new JsonArray();
        for (JsonObject course : list(data, "courses")) {
            int id = num(course, "CoursesId");
            if (!enrolled.contains(id) || !(asked.isEmpty() || asked.contains(id)) || !bool(course, "IsActive")) {
                continue;
            }
            for (JsonObject subject : list(course, "subjects")) {
                if (bool(subject, "IsDeleted")) {
                    continue;
                }
                List<JsonObject> videos = videos(subject);
                JsonObject item = new JsonObject();
                item.addProperty("Id", num(subject, "Id"));
                item.addProperty("Name", str(subject, "Name"));
                item.addProperty("VideosCount", videos.size());
                item.addProperty("LastVideoPublishDate", videos.stream().map(v -> str(v, "streamingFrom"))
                        .max(Comparator.naturalOrder()).orElse(null));
                item.addProperty("IsDeleted", false);
                item.addProperty("IsActive", bool(subject, "IsActive"));
                item.add("Course", courseJson(course));
                reply.add(item);
            }
        }
        return reply;
    }

    /** GET api/OMR/GetOMRDetailsByRollNo?studentRollNo=&report_flag=omr|analysis: the student's reports, newest first. */
    JsonElement reports(Call c) {
        int rollNo = intParam(c, "studentRollNo");
        String flag = c.param("report_flag");
        Boolean omr = flag == null ? null : flag.equalsIgnoreCase("omr") ? Boolean.TRUE
                : flag.equalsIgnoreCase("analysis") ? Boolean.FALSE : null;
        if (flag != null && omr == null) {
            throw new ApiError(400, "report_flag must be omr or analysis");
        }
        student("studentId", rollNo);
        JsonArray reply = new JsonArray();
        list(data, "reports").stream()
                .filter(r -> num(r, "studentId") == rollNo && (omr == null || bool(r, "IsOMR") == omr))
                .sorted(Comparator.comparing((JsonObject r) -> str(r, "TestDate")).reversed())
                .forEach(r -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("TestName", str(r, "TestName"));
                    item.addProperty("TestDate", str(r, "TestDate"));
                    item.addProperty("documentUrl", link(str(r, "documentUrl")));
                    item.addProperty("IsOMR", bool(r, "IsOMR"));
                    reply.add(item);
                });
        return reply;
    }

    /** GET api/VideoStreaming/GetSubjectAttachment?subjectId=&admissionId=&courseId=: chapters that have PDFs. */
    JsonElement subjectAttachments(Call c) {
        JsonArray chapters = new JsonArray();
        for (JsonObject[] found : chapters(c)) {
            JsonArray attachments = attachments(found[2]);
            if (attachments.size() > 0) {
                JsonObject chapter = new JsonObject();
                chapter.addProperty("Id", num(found[2], "Id"));
                chapter.addProperty("Name", str(found[2], "Name"));
                chapter.add("AttachmentList", attachments);
                chapters.add(chapter);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("chapters", chapters);
        return reply;
    }

    /** GET api/VideoStreaming/GetSubjectVideos?subjectId=[&admissionId=&courseId=]: chapters with their videos. */
    JsonElement subjectVideos(Call c) {
        JsonArray list = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonObject[] found : chapters(c)) {
            JsonObject course = found[0], subject = found[1], chapter = found[2];
            JsonObject subjectJson = new JsonObject();
            subjectJson.addProperty("Id", num(subject, "Id"));
            subjectJson.add("Course", courseJson(course));
            subjectJson.addProperty("VideosCount", videos(subject).size());
            subjectJson.addProperty("name", str(subject, "Name"));
            JsonObject chapterJson = new JsonObject();
            chapterJson.addProperty("Id", num(chapter, "Id"));
            chapterJson.addProperty("Name", str(chapter, "Name"));
            chapterJson.add("Subject", subjectJson);
            chapterJson.add("AttachmentList", attachments(chapter));
            JsonArray videos = new JsonArray();
            for (JsonObject v : list(chapter, "videos")) {
                JsonObject video = videoJson(v, chapter);
                videos.add(video);
                all.add(video);
            }
            JsonObject item = new JsonObject();
            item.add("Chapter", chapterJson);
            item.add("VideoList", videos);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("ChapterWiseVideosList", list);
        reply.add("VideoDetailsList", all);
        return reply;
    }

    /** GET api/VideoStreaming/GetCourseExamSchedules?courseIds=1,2: upcoming exams of those courses, soonest first. */
    JsonElement examSchedules(Call c) {
        Set<Integer> asked = ids(c.param("courseIds"));
        LocalDate today = today();
        DateTimeFormatter when = DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH);
        JsonArray reply = new JsonArray();
        list(data, "examSchedules").stream()
                .filter(e -> asked.contains(num(e, "courseId")) && num(e, "inDays") >= 0)
                .sorted(Comparator.comparingInt(e -> num(e, "inDays")))
                .forEach(e -> {
                    JsonObject course = course(num(e, "courseId"));
                    JsonObject item = new JsonObject();
                    item.addProperty("Title", str(e, "Title"));
                    item.addProperty("Description", today.plusDays(num(e, "inDays")).format(when) + ", "
                            + str(e, "time") + " - " + str(e, "Description"));
                    item.addProperty("CourseName", course == null ? null : str(course, "ProgramName"));
                    reply.add(item);
                });
        return reply;
    }

    /** POST api/VideoStreaming/UpdateStudentInfo: keeps the form and updates the student's address and mobile. */
    JsonElement updateStudentInfo(Call c) {
        JsonObject info;
        try {
            info = JsonParser.parseString(c.body()).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "The body must be a StudentAddressInfo JSON object");
        }
        int admissionId = num(info, "AdmissionId");
        student("admissionId", admissionId);
        studentInfos.put(admissionId, info.deepCopy());
        for (JsonObject s : list(data, "students")) {
            if (num(s, "admissionId") == admissionId && !bool(s, "isParent")) {
                s.addProperty("address", text(info, "Address", ""));
                s.addProperty("mobileNo", text(info, "MobileNumber", str(s, "mobileNo")));
            }
        }
        return status("Success", "Profile updated successfully.");
    }

    /** GET api/VideoStreaming/GetStudentInfo?admissionId=: the form last posted, or one built from the student. */
    JsonElement studentInfo(Call c) {
        int admissionId = intParam(c, "admissionId");
        JsonObject s = student("admissionId", admissionId);
        JsonObject posted = studentInfos.get(admissionId);
        if (posted != null) {
            return posted.deepCopy();
        }
        JsonObject profile = s.has("profile") ? s.getAsJsonObject("profile") : new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("AdmissionId", admissionId);
        info.addProperty("StudentName", str(s, "firstName") + " " + str(s, "lastName"));
        info.addProperty("MobileNumber", str(s, "mobileNo"));
        info.addProperty("Email", str(s, "email"));
        info.addProperty("Group", str(profile, "Group"));
        info.addProperty("College", str(profile, "College"));
        info.addProperty("ParentMobileNumber", str(profile, "ParentMobileNumber"));
        info.addProperty("Address", text(s, "address", ""));
        info.addProperty("AddressLine2", str(profile, "AddressLine2"));
        info.addProperty("Category", str(profile, "Category"));
        info.addProperty("MakrsObtainedForCourse", num(profile, "MakrsObtainedForCourse", 0));
        info.addProperty("StudentId", String.valueOf(num(s, "studentId")));
        return info;
    }

    /**
     * GET api/VideoStreaming/GetInstallmentInfo?admissionId=&studentCode=: warn from 7 days before an unpaid
     * installment's due date; the warning may be skipped until graceDays after it.
     */
    JsonElement installmentInfo(Call c) {
        int admissionId = intParam(c, "admissionId");
        student("admissionId", admissionId);
        String code = c.param("studentCode");
        if (code != null && list(data, "students").stream().noneMatch(s -> num(s, "admissionId") == admissionId
                && (str(s, "registrationNo").equalsIgnoreCase(code) || String.valueOf(num(s, "studentId")).equals(code)))) {
            throw new ApiError(404, "No student " + code + " on admission " + admissionId);
        }
        JsonObject i = installment(admissionId);
        boolean warn = false, skip = false;
        if (i != null && num(i, "amountDue") > 0) {
            LocalDate due = today().plusDays(num(i, "dueInDays"));
            warn = !today().isBefore(due.minusDays(7));
            skip = warn && !today().isAfter(due.plusDays(num(i, "graceDays")));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("IsShowInstallmentWarning", warn);
        reply.addProperty("IsShowSkipInstallmentWarningOption", skip);
        reply.addProperty("PayLink", i == null ? null : link(str(i, "PayLink")));
        return reply;
    }

    /** GET api/Config: the seed's app config. */
    JsonElement config(Call c) {
        JsonObject config = data.getAsJsonObject("config");
        JsonObject reply = new JsonObject();
        reply.addProperty("Version", num(config, "Version"));
        reply.addProperty("ForceUpdate", bool(config, "ForceUpdate"));
        reply.addProperty("UpdateMessage", str(config, "UpdateMessage"));
        return reply;
    }

    // ---- lookups over the data ----

    /** The first (non-parent before parent) account whose int field equals value; 404 when none. */
    JsonObject student(String field, int value) {
        JsonObject found = null;
        for (JsonObject s : list(data, "students")) {
            if (num(s, field) == value && (found == null || bool(found, "isParent") && !bool(s, "isParent"))) {
                found = s;
            }
        }
        if (found == null) {
            throw new ApiError(404, "No student with " + field + " " + value);
        }
        return found;
    }

    JsonObject course(int id) {
        return list(data, "courses").stream().filter(c -> num(c, "CoursesId") == id).findFirst().orElse(null);
    }

    JsonObject installment(int admissionId) {
        return list(data, "installments").stream().filter(i -> num(i, "admissionId") == admissionId)
                .findFirst().orElse(null);
    }

    /**
     * {course, subject, chapter} of the chapters matching subjectId / courseId / admissionId (each filter applied
     * when given; the admission must be enrolled in the course, which must be active, and the subject not deleted).
     */
    List<JsonObject[]> chapters(Call c) {
        String subjectId = c.param("subjectId");
        String courseId = c.param("courseId");
        Set<Integer> enrolled = null;
        if (c.param("admissionId") != null) {
            enrolled = ids(joinIds(student("admissionId", intParam(c, "admissionId")).getAsJsonArray("courseIds")));
        }
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonObject course : list(data, "courses")) {
            int id = num(course, "CoursesId");
            if ((courseId != null && id != intParam(c, "courseId")) || (enrolled != null && !enrolled.contains(id))
                    || !bool(course, "IsActive")) {
                continue;
            }
            for (JsonObject subject : list(course, "subjects")) {
                if ((subjectId != null && num(subject, "Id") != intParam(c, "subjectId")) || bool(subject, "IsDeleted")) {
                    continue;
                }
                for (JsonObject chapter : list(subject, "chapters")) {
                    found.add(new JsonObject[]{course, subject, chapter});
                }
            }
        }
        return found;
    }

    List<JsonObject> videos(JsonObject subject) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject chapter : list(subject, "chapters")) {
            videos.addAll(list(chapter, "videos"));
        }
        return videos;
    }

    JsonObject courseJson(JsonObject course) {
        JsonObject json = new JsonObject();
        json.addProperty("CoursesId", num(course, "CoursesId"));
        json.addProperty("IsActive", bool(course, "IsActive"));
        json.addProperty("ProgramName", str(course, "ProgramName"));
        json.addProperty("ImgUrl", link(str(course, "ImgUrl")));
        return json;
    }

    JsonArray attachments(JsonObject chapter) {
        JsonArray list = new JsonArray();
        for (JsonObject a : list(chapter, "attachments")) {
            JsonObject item = a.deepCopy();
            item.addProperty("FilePath", link(str(a, "FilePath")));
            list.add(item);
        }
        return list;
    }

    /** A VideoListItem: the seed's video with absolute links and its chapter (Id, Name). */
    JsonObject videoJson(JsonObject v, JsonObject chapter) {
        JsonObject video = v.deepCopy();
        video.addProperty("embededLink", link(str(v, "embededLink")));
        JsonArray links = new JsonArray();
        for (JsonObject l : list(v, "publicLinkList")) {
            JsonObject item = new JsonObject();
            item.addProperty("resolution", str(l, "resolution"));
            item.addProperty("link", videoLink(str(l, "link")));
            links.add(item);
        }
        video.add("publicLinkList", links);
        JsonObject chapterJson = new JsonObject();
        chapterJson.addProperty("Id", num(chapter, "Id"));
        chapterJson.addProperty("Name", str(chapter, "Name"));
        video.add("chapter", chapterJson);
        return video;
    }

    /** The seed's "today" (yyyy-MM-dd) when set, so a test can fix the date; else the real date. */
    LocalDate today() {
        String fixed = str(data, "today");
        return fixed == null ? LocalDate.now() : LocalDate.parse(fixed);
    }

    /** Every relative link ("files/...") anywhere in the data: the files this server serves. */
    Set<String> files() {
        Set<String> files = new LinkedHashSet<>();
        collectFiles(data, files);
        return files;
    }

    private static void collectFiles(JsonElement e, Set<String> files) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(entry -> collectFiles(entry.getValue(), files));
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(item -> collectFiles(item, files));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/")) {
            files.add(e.getAsString());
        }
    }

    // ---- small helpers ----

    /** A relative link made absolute with the server's URL; absolute or empty links stay as they are. */
    String link(String link) {
        if (link == null || link.isEmpty() || link.contains("://")) {
            return link;
        }
        return baseUrl + (link.startsWith("/") ? link.substring(1) : link);
    }

    /** A relative video file link made absolute with the HTTPS URL (the app asks for videos over HTTPS). */
    String videoLink(String link) {
        if (videoBaseUrl == null || link == null || link.isEmpty() || link.contains("://")) {
            return link(link);
        }
        return videoBaseUrl + (link.startsWith("/") ? link.substring(1) : link);
    }

    static JsonObject status(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", status);
        reply.addProperty("Message", message);
        return reply;
    }

    static int intParam(Call c, String name) {
        String value = c.param(name);
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw new ApiError(400, name + " must be a number, got " + value);
        }
    }

    /** yyyy-M-d, where the month may also be an English month name ("2024-March-01"). */
    static LocalDate date(Call c, String name) {
        String value = c.param(name);
        try {
            String[] parts = value.trim().split("-");
            int month = parts[1].chars().allMatch(Character::isDigit) ? Integer.parseInt(parts[1])
                    : Month.valueOf(parts[1].toUpperCase(Locale.ROOT)).getValue();
            return LocalDate.of(Integer.parseInt(parts[0]), month, Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            throw new ApiError(400, name + " must be a date yyyy-M-d, got " + value);
        }
    }

    static LocalDate max(LocalDate a, LocalDate b) {
        return a.isAfter(b) ? a : b;
    }

    /** The numbers in a list such as "11,12" (any separator); empty for null or "". */
    static Set<Integer> ids(String text) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (text != null) {
            for (String part : text.split("\\D+")) {
                if (!part.isEmpty()) {
                    ids.add(Integer.parseInt(part));
                }
            }
        }
        return ids;
    }

    static String joinIds(JsonArray ids) {
        List<String> parts = new ArrayList<>();
        if (ids != null) {
            ids.forEach(id -> parts.add(id.getAsString()));
        }
        return String.join(",", parts);
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(item -> list.add(item.getAsJsonObject()));
        }
        return list;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String text(JsonObject o, String key, String fallback) {
        String value = str(o, key);
        return value == null ? fallback : value;
    }

    static int num(JsonObject o, String key) {
        return num(o, key, 0);
    }

    static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
