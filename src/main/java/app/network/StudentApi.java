package app.network;

import com.fennolor.tutorials.api.model.Attendance;
import com.fennolor.tutorials.api.model.ChapterResponse;
import com.fennolor.tutorials.api.model.ChaptersAttachment;
import com.fennolor.tutorials.api.model.ConfigResponse;
import com.fennolor.tutorials.api.model.CourseResponse;
import com.fennolor.tutorials.api.model.LoginStatusModel;
import com.fennolor.tutorials.api.model.NotifyModel;
import com.fennolor.tutorials.api.model.PaymentInfo;
import com.fennolor.tutorials.api.model.ReportModel;
import com.fennolor.tutorials.api.model.ResponseModel;
import com.fennolor.tutorials.api.model.StudentAddressInfo;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.api.model.ValidatePassword;

import java.util.HashMap;
import java.util.List;

import l.l0;

import n.d_2;
import n.l0.e_2;
import n.l0.h_2;
import n.l0.l_2;
import n.l0.q;
import n.l0.r;

/**
 * Each method names one server path and returns a d_2 of the reply model. The HashMap arguments
 * have no fixed keys here, so callers choose the key names.
 */
public interface StudentApi {
    @e_2("api/Login")
    d_2<User> login(@h_2("fcmToken") String fcmToken);


    /**
     * The query key is lower-case "studentid", unlike the camel-case keys used elsewhere in this
     * interface.
     */
    @e_2("api/logout")
    d_2<l0> logout(@q("studentid") String studentId);

    @e_2("api/GetLoginStatus")
    d_2<LoginStatusModel> getLoginStatus(@r HashMap<String, String> data);

    /**
     * The only path here outside the api/ prefix.
     */
    @e_2("Parents/App/GetAttandance")
    d_2<Attendance> getAttendance(@r HashMap<String, String> requestBody);


    @e_2("api/GetValidateCredentialAPI")
    d_2<ValidatePassword> getValidateCredential();


    @e_2("api/VideoStreaming/GetVideoStreaming")
    d_2<List<CourseResponse>> getVideoStreaming(@r HashMap<String, String> data);

    @e_2("api/OMR/GetOMRDetailsByRollNo")
    d_2<List<ReportModel>> getOmrDetailsByRollNo(@r HashMap<String, String> data);

    @e_2("api/VideoStreaming/GetSubjectAttachment")
    d_2<ChaptersAttachment> getSubjectAttachment(@q("subjectId") int subjectId, @q("admissionId") int admissionId, @q("courseId") int courseId);

    /**
     * Shares its path with getSubjectVideos below. This one sends three int ids; the other sends a
     * single subjectId string.
     */
    @e_2("api/VideoStreaming/GetSubjectVideos")
    d_2<ChapterResponse> getSubjectVideosByIds(@q("subjectId") int subjectId, @q("admissionId") int admissionId, @q("courseId") int courseId);

    @e_2("api/VideoStreaming/GetSubjectVideos")
    d_2<ChapterResponse> getSubjectVideos(@q("subjectId") String subjectId);

    /**
     * courseIds is one String, so the caller must join several ids into it.
     */
    @e_2("api/VideoStreaming/GetCourseExamSchedules")
    d_2<List<NotifyModel>> getExamSchedules(@q("courseIds") String courseIds);

    /**
     * The only call annotated with l_2. It takes a model object as its argument instead of query
     * values.
     */
    @l_2("api/VideoStreaming/UpdateStudentInfo")
    d_2<ResponseModel> updateStudentInfo(@n.l0.a StudentAddressInfo info);

    @e_2("api/VideoStreaming/GetStudentInfo")
    d_2<StudentAddressInfo> getStudentInfo(@q("admissionId") int admissionId);

    @e_2("api/VideoStreaming/GetInstallmentInfo")
    d_2<PaymentInfo> getInstallmentInfo(@q("admissionId") int admissionId, @q("studentCode") String studentCode);

    @e_2("api/Config")
    d_2<ConfigResponse> getConfig();
}
