/*
 * Holds the server addresses for the HTTP code as compile-time string constants in the companion
 * object of an otherwise empty interface, so callers read them as Api.NAME without implementing
 * anything. Most entries are string templates over APP_BASE_URL, which itself extends APP_BASE, so
 * editing that root moves every derived address at once. A few entries are full literals and stay
 * fixed whatever the root says. Because each is a const val, its text is inlined where it is used
 * and may appear in annotation arguments, so code compiled against an old value keeps that value
 * until rebuilt. Entries ending in a slash or in an open query parameter expect the caller to
 * append the rest.
 */
package com.dortevel.commonsdk.http

/**
 * Declares no abstract members, so nothing ever implements it; it only gives the companion
 * constants a qualifying name.
 */
interface Api {
    /**
     * A const val may only live at top level or in an object, hence this companion; Kotlin code
     * reaches the values as Api.NAME and Java code sees them as static fields of Api.
     */
    companion object {
         /**
          * Full literal with its own scheme and port; it is not built from APP_BASE and does not
          * follow changes to it.
          */
         const val APP_DOMAIN = "http://203.0.113.10:8702"
        /**
         * Host root with no path. APP_BASE_URL, DJ_BASE_URL, DJ_GL_BASE_URL and
         * TECHNICAL_SUPPORT_PROBLEM are templated from it, and a template only counts as a
         * constant while every part is const, so this must stay a const val.
         * TECHNICAL_SUPPORT_PROBLEM appends a #/ fragment, which HTTP clients do not send, so a
         * request to it reaches only this root and the rest is left to the loaded page.
         */
        const val APP_BASE = "https://uom.caac.gov.cn"
        /**
         * Root for most entries below. It has no trailing slash, so each template supplies its own
         * leading one: adding "/message/list" gives the message list address, and a slash added
         * here would double it.
         */
        const val APP_BASE_URL = "https://uom.caac.gov.cn/api"
         /**
          * Full literal with an explicit port, kept apart from the templated root.
          */
         const val APP_H5URL = "https://uom.caac.gov.cn:9923"

        /**
         * Ends with a slash, so whatever the caller concatenates becomes one more path segment:
         * appending 7 yields an address ending in /home/anon/list/7. Every entry below that ends
         * in a slash follows this pattern.
         */
        const val GUIDELINES_LIST = "${APP_BASE_URL}/home/anon/list/"
        const val GUIDELINES_DOWNLOAD = "${APP_BASE_URL}/home/anon/download/"
        /**
         * Same text as CONTENT_MANAGE; they are separate constants, so editing one leaves the
         * other unchanged.
         */
        const val GUIDELINES_TAB = "${APP_BASE_URL}/contentManage/anon/list"
        const val CONTENT_MANAGE = "${APP_BASE_URL}/contentManage/anon/list"
        const val CONTENT_MANAGE_DETAILS = "${APP_BASE_URL}/contentManage/anon/selectOne/"

        /**
         * Built on APP_BASE, not APP_BASE_URL, so it carries no /api segment; the trailing slash
         * lets a relative path be appended. DJ_GL_BASE_URL follows the same shape.
         */
        const val DJ_BASE_URL: String = "${APP_BASE}/web_pub/app/"

        const val PHONE_APPEAL_VERIFICATION = "${APP_BASE_URL}/home/anon/validate"

        const val GET_LOGIN_TOKEN = "${APP_BASE_URL}/home/anon/appTokenLogin"

        const val PHONE_APPEAL_ADD = "${APP_BASE_URL}/home/anon/add"

        const val DJ_GL_BASE_URL: String = "${APP_BASE}/web_ui/app/"

        const val UNIT_TYPE_COLLECTION = "${APP_BASE_URL}/baseData/data/list"
        /**
         * The ten MANUFACTURER_LIST entries share the /home/anon/ prefix and the /list suffix and
         * differ only in the middle segment.
         */
        const val MANUFACTURER_LIST = "${APP_BASE_URL}/home/anon/manufacturer/list"
        const val MANUFACTURER_LIST1 = "${APP_BASE_URL}/home/anon/uavModel/list"
        const val MANUFACTURER_LIST2 = "${APP_BASE_URL}/home/anon/uavRegist/list"
        const val MANUFACTURER_LIST3 = "${APP_BASE_URL}/home/anon/countryRegis/list"
        const val MANUFACTURER_LIST4 = "${APP_BASE_URL}/home/anon/type/list"
        const val MANUFACTURER_LIST5 = "${APP_BASE_URL}/home/anon/production/list"
        const val MANUFACTURER_LIST6 = "${APP_BASE_URL}/home/anon/supplement/list"
        const val MANUFACTURER_LIST7 = "${APP_BASE_URL}/home/anon/exam/list"
        const val MANUFACTURER_LIST8 = "${APP_BASE_URL}/home/anon/appoint/list"
        const val MANUFACTURER_LIST9 = "${APP_BASE_URL}/home/anon/training/list"
        const val MANUFACTURER_LIST10 = "${APP_BASE_URL}/home/anon/operation/list"

        /**
         * Names a fixed file under the download path, as PRIVACY_POLICY does, so nothing is
         * appended to either.
         */
        const val USER_AGREEMENT = "${APP_BASE_URL}/home/anon/download/userxieyi"
        const val PRIVACY_POLICY = "${APP_BASE_URL}/home/anon/download/appyinsizhengce"

        const val LICENSE_TO_VIEW = "${APP_BASE_URL}/bill/view/get"
        const val LICENSE_SEARCH_URL = "${APP_BASE_URL}/billList/data/master/query"
        const val LICENSE_DETAILS = "${APP_BASE_URL}/uom/ext/bill/printCert"

        //获取二维码结果
        const val GET_QR_CODE_RESULT = "${APP_BASE_URL}/uom-uavreg/uomUavModel/getCompanyInfoAndProductInfo"

        //系统维护信息
        const val TECHNICAL_SUPPORT = "${APP_BASE_URL}/home/anon/baseData/data/list"

        //问题上报
        const val TECHNICAL_SUPPORT_PROBLEM = "${APP_BASE}/#/mobile/technicalSupport/problem"

        //登陆
        const val LOGIN_PHONE = "${APP_BASE_URL}/home/anon/login"
        const val LOGIN_ACCOUNT = "${APP_BASE_URL}/home/anon/usernameLogin"
        //电子证件
        const val RETURN_LICENSE_SIGNATURE = "${APP_BASE_URL}/jsyzz/zhizhaocheck/getSign"
        const val SAVE_LICENSE_SIGNATURE = "${APP_BASE_URL}/jsyzz/zhizhaocheck/saveSign"
        const val OBTAINING_LICENSE_GRADE = "${APP_BASE_URL}/jsyzz/zhizhaocheck/getLicenseLevel"


        const val UPDATE_LAST_SYNCHRONIZATION_TIME = "${APP_BASE_URL}/jsyzz/zhizhaocheck/createLicenseQRcode"

        /**
         * Differs from GET_APPLET_ID only by the /anon segment before the last one.
         */
        const val GET_APPLET_ID_ANON = "${APP_BASE_URL}/wx/anon/cacheUserInfo"
        const val GET_APPLET_ID = "${APP_BASE_URL}/wx/cacheUserInfo"


        //注册
        const val COMMIT_ID_ACCOUNT_INFO = "${APP_BASE_URL}/uomUserCompanyApply/register"
        const val RESET_PASSWORD = "${APP_BASE_URL}/home/anon/updatePassword"
        const val CHANGE_PASSWORD = "${APP_BASE_URL}/nvwa-authority/v1/password/change"

        //注册后完善的信息
        const val COMMIT_ACCOUNT_INFO = "${APP_BASE_URL}/uomUserCompanyApply/add"
        const val COMMIT_ENT_ACCOUNT_INFO = "${APP_BASE_URL}/uomCompanyInfoApply/addCsHis"

        const val COMMIT_ENT_ACCOUNT_DANWEI_INFO = "${APP_BASE_URL}/uomCompanyInfoApply/addHis"

        //消息中心
        //我的消息列表
        const val MY_MESSAGE_LIS = "${APP_BASE_URL}/message/list"

        //我的消息一键清空 删除
        const val CLEAN_MY_MESSAGE = "${APP_BASE_URL}/nvwa-nros/v1/message/clean-all"
        const val CLEAN_MY_MESSAGE_ITEM = "${APP_BASE_URL}/nvwa-nros/v1/message/clean"
        const val GET_UNIT_INFORMATION = "${APP_BASE_URL}/uomCompanyInfo/getDanweiData"
        const val GET_UUID = "${APP_BASE_URL}/home/anon/quotecode/get"
        const val VERIFICATION_LEGAL = "${APP_BASE_URL}/home/anon/enterprise"
        const val GET_UNIT_TYPE = "${APP_BASE_URL}/uom-uavreg/uomUavRegist/suoyqrDanweiData"

        //注册
        const val REGISTRATION_INTERFACE = "${APP_BASE_URL}/uomUserRegister/anon/register"

        //file
        //图片上传
        const val UPLOAD_IMAGE_IN = "${APP_BASE_URL}/uomAttachment/upload/"
        /**
         * Both upload entries end in a slash and expect a trailing segment, but they sit under
         * different prefixes.
         */
        const val UPLOAD_IMAGE = "${APP_BASE_URL}/home/anon/upload/"
        /**
         * Declared across two lines; the path starts with a capital J, unlike the /jsyzz/ entries,
         * and is sent exactly as written.
         */
        const val PRACTICE_SCORES_SHOULD_ENTERED_INTO_LIST =
            "${APP_BASE_URL}/Jsyzz/Sjgd/ksyPracticeExamWorksheet"


        //////license
        const val GRADE_VIEW_LIST = "${APP_BASE_URL}/Jsyzz/Cjck/Gr"
        /**
         * Same /Jsyzz/Cjck/ prefix as GRADE_VIEW_LIST and FWF_GRADE_VIEW_LIST; only the last
         * segment differs.
         */
        const val JF_GRADE_VIEW_LIST = "${APP_BASE_URL}/Jsyzz/Cjck/Jf"
        const val FWF_GRADE_VIEW_LIST = "${APP_BASE_URL}/Jsyzz/Cjck/Ksfwtgf"


        const val SETTING_APPCOMMON_FUNCTION = "${APP_BASE_URL}/uomNpUserExtendAttribute/settingAppCommonFunction"

        //内部系统 人员管理 列表
        const val GET_NEW_SYSTEM_ADMINISTRATOR = "${APP_BASE_URL}/uomCompanyAdminbg/getDengluDWYg/"


        /**
         * 申请信息权限
         */
        //申请权限
        const val SUBMIT_PERMISSION_REQUEST = "${APP_BASE_URL}/uomSysAuthority/addAndSubmit"
        const val SUBMIT_PERMISSION_REQUEST_MANUFACTURER = "${APP_BASE_URL}/uomSysAuthority/addAndSubmitNoCheck"

        //提交权限
        const val PERMISSION_REQUEST_SUBMIT = "${APP_BASE_URL}/uomSysAuthority/submit/"
        /**
         * Pairs with PERMISSION_REQUEST_SUBMIT: both take an appended segment after the slash and
         * differ only in submit versus submitNoCheck.
         */
        const val PERMISSION_REQUEST_SUBMIT_MANUFACTURER = "${APP_BASE_URL}/uomSysAuthority/submitNoCheck/"

        //列表
        const val PERMISSION_REQUEST_LIST = "${APP_BASE_URL}/uomSysAuthority/list"

        //获取单位信息
        const val GET_UNIT_INFO = "${APP_BASE_URL}/uomSysAuthority/getAllData"

        //根据ID获取化已审核的单位
        const val GET_SYSTEM_UNIT_INFO = "${APP_BASE_URL}/uomSysAuthority/select/"

        /**
         * Has no trailing slash, unlike its neighbours under /uomSysAuthority/, so nothing is
         * appended to it.
         */
        const val GET_FIRST = "${APP_BASE_URL}/uomSysAuthority/getFirst"

        //删除
        const val PERMISSION_REQUEST_DELETE = "${APP_BASE_URL}/uomSysAuthority/remove/"

        //撤销权限申请
        const val PERMISSION_REQUEST_RETRIEVE = "${APP_BASE_URL}/uomSysAuthority/cancel/"

        //编辑申请权限
        const val PERMISSION_REQUEST_EDIT = "${APP_BASE_URL}/uomSysAuthority/edit"

        /**
         * 权限
         */
        //同意申请
        const val APPROVAL_CONSENT = "${APP_BASE_URL}/uomCompanyAdminbg/agree/"

        //获取驳回申请
        const val APPROVAL_REJECTED = "${APP_BASE_URL}/uomCompanyAdminbg/reject"
        const val DELETE_APPLICATIONS = "${APP_BASE_URL}/uomCompanyAdminbg/remove/"

        /**
         * The value on the next line ends in a slash, so the caller appends the final segment.
         */
        const val DELETE_UNSUBMITTED_APPLICATIONS =
            "${APP_BASE_URL}/uom-uavreg/uomUavRegistAppeal/remove/"

        const val SUBMIT_CHANGE_APPLICATION = "${APP_BASE_URL}/uomCompanyAdminbg/submit/"
        const val RETRIEVE_THE_SUBMITTED_APPLICATION = "${APP_BASE_URL}/uomCompanyAdminbg/cancel/"
        const val RETRIEVE_SUBMITTED_APPLICATION =
            "${APP_BASE_URL}/uom-uavreg/uomUavRegistAppeal/cancel/"

        const val SUBMIT_APPLICATION =
            "${APP_BASE_URL}/uom-uavreg/uomUavRegistAppeal/submit/"

        const val ADD_APPEAL =
            "${APP_BASE_URL}/uom-uavreg/uomUavRegistAppeal/addAndSubmit"

        const val MODIFY_APPEAL =
            "${APP_BASE_URL}/uom-uavreg/uomUavRegistAppeal/edit"

        const val REVISE_ADMINISTRATOR_CHANGE_REQUEST =
            "${APP_BASE_URL}/uomCompanyAdminbg/edit"
        const val ADD_ADMINISTRATOR_CHANGE_REQUEST =
            "${APP_BASE_URL}/uomCompanyAdminbg/addAndSubmit"

        //获取申请审批
        const val GET_APPLICATION_APPROVAL = "${APP_BASE_URL}/uomCompanyAdminbg/listSh"

        //获取变更申请
        const val GET_UOMCOMPANY_ADMINBG = "${APP_BASE_URL}/uomCompanyAdminbg/list"
        const val GET_SYSTEM_ADMINISTRATOR = "${APP_BASE_URL}/uomCompanyAdminbg/getSysAdmin/"

        const val GET_PERSONAL_INFORMATION_BASED_ON_ID =
            "${APP_BASE_URL}/uomCompanyAdminbg/getUserInfoById/"

        /**
         * Carries a complete query with a fixed fileName and is used as is; the next two entries
         * differ only in that value.
         */
        const val AUTHORIZATION_LETTER_LEGAL_REPRESENTATIVE =
            "${APP_BASE_URL}/home/anon/download/modelFile?fileName=fddbrsqs.docx"
        const val COMPLAINT_STATEMENT_LETTER =
            "${APP_BASE_URL}/home/anon/download/modelFile?fileName=qzsssmh.docx"
        const val EXAMPLES_OF_DOCUMENTS =
            "${APP_BASE_URL}/home/anon/download/modelFile?fileName=sczjz.jpg"

        const val GET_THE_QR_CODE =
            "${APP_BASE_URL}/uomDriver/certificationInfo/certificationInfoQRCode"

        const val GET_TYPE = "${APP_BASE_URL}/home/anon/enumData/list"

        /**
         * Same text as GET_TOOLS and GET_EVERYONE; the three are independent constants.
         */
        const val GET_ALL_TYPE = "${APP_BASE_URL}/home/anon/baseData/data/tree"

        const val GET_TOOLS = "${APP_BASE_URL}/home/anon/baseData/data/tree"

        const val GET_STATISTICS_DETAILS = "${APP_BASE_URL}/common/quickReport"

        //获取唯一标识
        const val UOM_UAV_REGIST = "${APP_BASE_URL}/uom-uavreg/uomUavRegist/select/"

        const val MY_DRONE_LIST = "${APP_BASE_URL}/uom-uavreg/uomUavRegist/list"

        //获取审核进度
        const val GET_NET_LIUCHENG_LIST = "${APP_BASE_URL}/uomFlowRecord/list"

        //获取审核详情
        const val GET_NET_LIUCHENG_INFO = "${APP_BASE_URL}/uomCompanyInfoApply/getInfoByUser/"

        //获取和保存修改时个人信息
        const val SAVE_ACCOUNT_INFO = "${APP_BASE_URL}/uomUserCompanyApply/addBC"


        const val GET_VERIFICATION_CODE_BASED_ON_USER_NAME =
            "${APP_BASE_URL}/home/anon/sendSmsCodeByUserName"

        const val VERIFY_IDENTITY = "${APP_BASE_URL}/home/anon/verifyAccount"

        const val VERIFY_VERIFICATION_CODE_CORRECT = "${APP_BASE_URL}/home/anon/checkEcode"

        const val VERIFY_USERNAME_EXISTS =
            "${APP_BASE_URL}/uomUserRegister/anon/checkLoginNameExists"

        const val VERIFY_PASSWORD_CORRECT =
            "${APP_BASE_URL}/uomUserRegister/anon/checkWeakPassword"

        //签名
        const val GET_SIGNATURE_AND_SEAL = "${APP_BASE_URL}/uomSignInfo/sign"
        const val RETURN_LICENSE_SIGNATURE_ID =
            "${APP_BASE_URL}/jsyzz/zhizhaocheck/getUomCaokyZhizxxIdByUserId"
        const val VERIFY_SIGNATURE_AND_SEAL = "${APP_BASE_URL}/uomSignInfo/verify"

        const val ENT_ACCOUNT_DANWEI_INFO = "${APP_BASE_URL}/uomCompanyInfo/getDanweiDataHis"

        const val STC_LIST = "${APP_BASE_URL}/uom/shih/license/list"

        const val GET_USER_AGE = "${APP_BASE_URL}/common/getUserAge"

        const val CHECK_USER_SIGN_URL = "${APP_BASE_URL}/common/checkUserSign"

        const val CHECK_PHYSICAL_CONDITION_FILE_URL =
            "${APP_BASE_URL}/common/checkPhysicalConditionFile"

        const val OBTAINING_LICENSE = "${APP_BASE_URL}/jsyzz/zhizhaocheck/getLicenseLevelByReyuanid"

        const val LOGOUT_USER = "${APP_BASE_URL}/uomUserLogout/batch-operation"

        const val GET_PHONE_CODE = "${APP_BASE_URL}/home/anon/sendSmsCode"

        /**
         * Ends with an open productNumber parameter, so the caller appends the value directly:
         * appending ABC123 gives ...update?productNumber=ABC123. No encoding happens here, so
         * characters such as & or spaces pass through as the caller supplies them.
         */
        const val UPDATE_SBM =
            "${APP_BASE_URL}/uom-uavreg/uomProductNumber/update?productNumber="

        /**
         * Same open productNumber pattern as UPDATE_SBM, pointed at selectOne.
         */
        const val VERIFY_SBM =
            "${APP_BASE_URL}/uom-uavreg/uomProductNumber/selectOne?productNumber="

        const val UAV_DEREGISTRATION = "${APP_BASE_URL}/uom-uavreg/uomUavLogout/add"

        const val CANCEL_COMPANY_INFO = "${APP_BASE_URL}/uomCompanyInfoApply/cancelHis"
        const val CANCEL_PERSION_INFO = "${APP_BASE_URL}/uomUserCompanyApply/cancel"

        const val CHECK_NATURAL = "${APP_BASE_URL}/common/checkNatural"

        const val GET_REGIST_IMGS = "${APP_BASE_URL}/uom-uavreg/uomUavRegist/getNoImgData"

        const val DRONE_SUPPLEMENTING_IMG = "${APP_BASE_URL}/uom-uavreg/uomUavRegist/updateTup"

        const val GET_MODEL = "${APP_BASE_URL}/uom-uavreg/uomUavModel/listSelect"

        /**
         * Same text as OBTAIN_SUPPORTING_DOCUMENTS; both end in a slash for an appended segment.
         */
        const val UOMATTACHMENT = "${APP_BASE_URL}/uomAttachment/list/"

        const val SAVE_ENT_ACCOUNT_INFO = "${APP_BASE_URL}/uomCompanyInfo/edit"

        const val OBTAIN_VENDOR = "${APP_BASE_URL}/uomCompanyInfo/list"

        const val GET_EVERYONE = "${APP_BASE_URL}/home/anon/baseData/data/tree"

        const val MODIFY_MOBILE_PHONE_NUMBER_OR_EMAIL =
            "${APP_BASE_URL}/persionalInformation/updateTelephoneOrEmail"

        const val VERIFY_CERTIFI_NUM =
            "${APP_BASE_URL}/uomUserRegister/anon/checkCertNumExists"

        const val CHECK_MOBILE_NUM_EXISTS =
            "${APP_BASE_URL}/uomUserRegister/anon/checkMobileNumExists"

        const val UPDATE_ADDRESS_URL =
            "${APP_BASE_URL}/persionalInformation/updatePersionalInformationAddress"

        const val VERIFY_MOBILE_PHONE_VERIFICATION_CODE =
            "${APP_BASE_URL}/persionalInformation/verifyTelephoneCode"

        const val UPDATE_PERSONAL_INFORMATION =
            "${APP_BASE_URL}/persionalInformation/updatePersionalInformation"

        /**
         * Differs from VERIFY_FACE_RECOGNITION_ANON only by the anon/ segment after /home/, and
         * INVALIDATE_FACE_VERIFICATION pairs with its _ANON twin the same way.
         */
        const val VERIFY_FACE_RECOGNITION = "${APP_BASE_URL}/home/faceDetectState"
        const val INVALIDATE_FACE_VERIFICATION = "${APP_BASE_URL}/home/faceDetectStateDisable"

        const val VERIFY_FACE_RECOGNITION_ANON = "${APP_BASE_URL}/home/anon/faceDetectState"
        const val INVALIDATE_FACE_VERIFICATION_ANON = "${APP_BASE_URL}/home/anon/faceDetectStateDisable"
        const val CHECK_WHETHER_THE_ID_CARD_IS_LEGAL = "${APP_BASE_URL}/home/anon/natural"
        /**
         * Sibling of CHECK_WHETHER_THE_ID_CARD_IS_LEGAL under /home/anon/ with a different last
         * segment.
         */
        const val CHECK_WHETHER_THE_ID_CARD_IS_LEGAL_NEW = "${APP_BASE_URL}/home/anon/checkCertDate"

        /**
         * The three exam entries share the /app/uomservice/exam/info/ prefix.
         */
        const val SUBMIT_THE_PAPER = "${APP_BASE_URL}/app/uomservice/exam/info/submit"

        const val GET_THE_EXAM_QUESTIONS = "${APP_BASE_URL}/app/uomservice/exam/info/getPaperInfo"

        const val THE_EXAM_WILL_BEGIN = "${APP_BASE_URL}/app/uomservice/exam/info/beginExam"

        const val SUBMIT_SUBJECT_OF_EXAMINATION =
            "${APP_BASE_URL}/app/uomservice/shijgzd/appSave1"

        const val SUBJECT_OF_EXAMINATION = "${APP_BASE_URL}/shijksgzd/getMxksx"
        const val OBTAIN_SUPPORTING_DOCUMENTS = "${APP_BASE_URL}/uomAttachment/list/"
        const val SUBMIT_COMPREHENSIVE_ASSESSMENT = "${APP_BASE_URL}/shijksgzd/saveMxksx"
        const val DRONE_REGISTRATION = "${APP_BASE_URL}/uom-uavreg/uomUavRegist/add"

        const val ADD_MODIFICATION_REGISTRATION = "${APP_BASE_URL}/uom-uavreg/uomUavRefit/add"


        /**
         * Full literal on its own host and port, ending in a .json file path; it ignores APP_BASE
         * and APP_DOMAIN.
         */
        const val APP_UPDATEAPP = "http://203.0.113.10:8705/dl/bzh_pad.json"

        const val GET_IMAGE_SIZE = "${APP_BASE_URL}/home/anon/getImageSize"

        /**
         * Shares the /home/anon/get/app/download/ prefix with CHECK_VERSION.
         */
        const val GET_APP_DOWNLOAD_URL = "${APP_BASE_URL}/home/anon/get/app/download/url"
        const val DOWNLOAD_APP = "${APP_BASE_URL}/home/anon/download/app/android"
        const val GET_EMAIL_VERIFICATION_CODE = "${APP_BASE_URL}/home/anon/sendEmailCodeNum"
        const val GET_GRAPHIC_VERIFICATION_CODE = "${APP_BASE_URL}/captcha/anon/captchaImage"
        const val VERIFY_GRAPHIC_VERIFICATION_CODE = "${APP_BASE_URL}/home/anon/checkIcode"

        const val GET_LIST_OF_MY_LICENSES = "${APP_BASE_URL}/billList/excute"
        const val SEND_EMAIL = "${APP_BASE_URL}/uom-uavreg/uomUavRegist/sendErwmEmail"


        /**
         * Written out in full rather than templated, so it matches APP_BASE_URL followed by
         * /bizAttachment/list/ only while APP_BASE_URL keeps its current text.
         */
        const val APPOINT_AVATAR = "https://uom.caac.gov.cn/api/bizAttachment/list/"

        const val GET_A_LIST_OF_TESTS = "${APP_BASE_URL}/app/uomservice/exam/info/getExamInfo"

        const val CYBERSQUATTING_APPEALS_FORM =
            "${APP_BASE_URL}/uom-uavreg/uomUavRegistAppeal/list"

        const val ACCESS_LEVEL = "${APP_BASE_URL}/home/anon/dictList"

        /**
         * Same text as TECHNICAL_SUPPORT, while UNIT_TYPE_COLLECTION lacks the /home/anon part and
         * points elsewhere.
         */
        const val GET_STATISTICS = "${APP_BASE_URL}/home/anon/baseData/data/list"

        const val GET_AVAILABLE_APP_LIST = "${APP_BASE_URL}/uomUavAppModelMapping/getAvailableAppList"
        const val CHECK_VERSION = "${APP_BASE_URL}/home/anon/get/app/download/filename"
        const val GET_PERSONAL_INFORMATION = "${APP_BASE_URL}/persionalInformation/getPersonalInformationDetail"

        //获取头像
        const val GET_IDENTIFICATION_PHOTO = "${APP_BASE_URL}/jsyzz/zhizhaocheck/getLicenseAttachment/"
        /**
         * Same text as GET_IDENTIFICATION_PHOTO; both end in a slash for an appended segment.
         */
        const val CJLR_AVATAR_URL = "${APP_BASE_URL}/jsyzz/zhizhaocheck/getLicenseAttachment/"

        //获取当前账户信息
        const val ACCOUNT_INFO = "${APP_BASE_URL}/persionalInformation/getPersonalInformation"

        const val ACCOUNT_USER_INFO = "${APP_BASE_URL}/persionalInformation/getHistoryPersonalInformationDetail"

        const val ENT_ACCOUNT_INFO = "${APP_BASE_URL}/uomCompanyInfo/getChangShangDataHis"

        /**
         * Same text as ACCOUNT_INFO; editing one does not change the other.
         */
        const val ENT_ACCOUNT_USER_INFO = "${APP_BASE_URL}/persionalInformation/getPersonalInformation"

        //获取CA签名系统ticket
        const val YXGL_TICKET_URL = "${APP_BASE_URL}/common/esauth/auth/ticket/YXXT"

        const val OBTAIN_BASIC_INFORMATION_ABOUT_GRADES =
            "${APP_BASE_URL}/bill/view/edit"

        /**
         * Same text as GET_TYPE; the two are independent constants.
         */
        const val OBTAIN_THE_CERTIFICATE_TYPE = "${APP_BASE_URL}/home/anon/enumData/list"

    }
}
