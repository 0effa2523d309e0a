/*
 * Models the practice-exam bill view, reached through two nested data levels down to two lists, of
 * which the screens use the first work-sheet row. That row mixes dictionary values (CodeTitleBean)
 * with plain text. It groups three sub-exams, each as a date, a pass object and a commission text:
 * 综合问答 (ZONGHWDKSRQ, COMPREHENSIVE_PASS, COMMISSION_ZHWD), flight (FEIXKSRQ, FLIGHT_PASS,
 * COMMISSION_FX) and ground station (DIMZKSRQ, GROUND_PASS, COMMISSION_DMZ). The first two triples
 * have setters that the grading screens use to record results; the ground-station triple has
 * getters only.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 实践考试成绩单 /bill/view/edit 的返回 {code, data{…, data{UOM_CAOKY_SHIJKSGZD[…], UOM_CAOKY_SHIJKSGZD_M[…]}}}。
 * The row fields keep the server's upper-case names. They are public because the screens read them
 * directly (UOM_CAOKY_SHIJKSGZD, XINGM, ZHIZZL…); the fields that are also read or written through
 * accessors (getUOM_CAOKY_SHIJKSGZD(), getZONGHWDKSRQ(), setCOMPREHENSIVE_PASS(…)…) have them as well.
 * The whole DataBean travels between the grading screens as a sticky EventBus event.
 */
public class BasicInformationGradesBean extends BaseBean {

    /**
     * The record is reached by getData().getData().getUOM_CAOKY_SHIJKSGZD().get(0); any link is
     * null, or the list is empty, when the server omits it, so callers must check each step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Second data level, mirroring the server's data{data{…}} nesting; DataBean holds nothing
         * else.
         */
        private DataBeanS data;

        public DataBeanS getData() {
            return data;
        }

        /**
         * Nothing here gives either list a default, so a key absent from the response leaves its
         * field null.
         */
        public static class DataBeanS {

            /**
             * 实践考试工作单（成绩单）主记录；screens use the first element only.
             */
            public List<UOMCAOKYSHIJKSGZDBean> UOM_CAOKY_SHIJKSGZD;
            /**
             * 明细考试主表；the first element's masterid keys the subject and assessment steps.
             */
            public List<UOMCAOKYSHIJKSGZDMBean> UOM_CAOKY_SHIJKSGZD_M;

            /**
             * Returns the public field itself, so edits made through the field and through this
             * getter touch the same list.
             */
            public List<UOMCAOKYSHIJKSGZDBean> getUOM_CAOKY_SHIJKSGZD() {
                return UOM_CAOKY_SHIJKSGZD;
            }

            public List<UOMCAOKYSHIJKSGZDMBean> getUOM_CAOKY_SHIJKSGZD_M() {
                return UOM_CAOKY_SHIJKSGZD_M;
            }

            /**
             * A dictionary value as the bill view sends it: name is the code, title the text.
             */
            public static class CodeTitleBean {
                /**
                 * No setters: a CodeTitleBean keeps the values it was parsed with, unlike the pass
                 * beans below.
                 */
                private String name;
                private String title;

                public String getName() {
                    return name;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class UOMCAOKYSHIJKSGZDMBean {
                private String masterid;

                public String getMasterid() {
                    return masterid;
                }
            }

            public static class UOMCAOKYSHIJKSGZDBean {
                public String ID;
                /**
                 * DEFINECODE is plain text with a getter only, while the dictionary-like fields
                 * around it use CodeTitleBean.
                 */
                public String DEFINECODE;
                /** 实践考试类型 */
                public CodeTitleBean SHIJLX;
                /** 实践考试类别 */
                public CodeTitleBean SHIJLB;
                public String XINGM;
                public CodeTitleBean ZHENGJLX;
                public String ZHENGJHM;
                /** e.g. "2021-03-05 00:00:00" */
                public String PRACTICE_DATE;
                public CodeTitleBean EXAM_PLACE;
                public CodeTitleBean ZHIZZL;
                public CodeTitleBean JIBDJ;
                public CodeTitleBean CHAOSJDJ;
                public CodeTitleBean LEIBDJ;
                public CodeTitleBean JIAOYDJ;
                /** 照片附件标识 */
                public String ATTACHMENT;
                /** 综合问答考试日期 */
                public String ZONGHWDKSRQ;
                public COMPREHENSIVEPASSBean COMPREHENSIVE_PASS;
                public String COMMISSION_ZHWD;
                /** 飞行考试日期 */
                public String FEIXKSRQ;
                public FLIGHTPASSBean FLIGHT_PASS;
                public String COMMISSION_FX;
                /** 地面站考试日期 */
                public String DIMZKSRQ;
                public GROUNDPASSBean GROUND_PASS;
                public String COMMISSION_DMZ;
                public String KSYPY;
                public String COMMISSION;

                public String getID() {
                    return ID;
                }

                public String getDEFINECODE() {
                    return DEFINECODE;
                }

                public String getZONGHWDKSRQ() {
                    return ZONGHWDKSRQ;
                }

                /**
                 * Writes the same public field, so a date set here is what the next read of
                 * ZONGHWDKSRQ returns.
                 */
                public void setZONGHWDKSRQ(String ZONGHWDKSRQ) {
                    this.ZONGHWDKSRQ = ZONGHWDKSRQ;
                }

                public COMPREHENSIVEPASSBean getCOMPREHENSIVE_PASS() {
                    return COMPREHENSIVE_PASS;
                }

                /**
                 * Replaces the whole pass object rather than editing it. To record a pass, create
                 * a COMPREHENSIVEPASSBean, call setName("2") and setTitle("考试通过"), then pass it
                 * here.
                 */
                public void setCOMPREHENSIVE_PASS(COMPREHENSIVEPASSBean COMPREHENSIVE_PASS) {
                    this.COMPREHENSIVE_PASS = COMPREHENSIVE_PASS;
                }

                public String getCOMMISSION_ZHWD() {
                    return COMMISSION_ZHWD;
                }

                public void setCOMMISSION_ZHWD(String COMMISSION_ZHWD) {
                    this.COMMISSION_ZHWD = COMMISSION_ZHWD;
                }

                public String getFEIXKSRQ() {
                    return FEIXKSRQ;
                }

                public void setFEIXKSRQ(String FEIXKSRQ) {
                    this.FEIXKSRQ = FEIXKSRQ;
                }

                public FLIGHTPASSBean getFLIGHT_PASS() {
                    return FLIGHT_PASS;
                }

                /**
                 * Same pattern as setCOMPREHENSIVE_PASS, using a FLIGHTPASSBean with the same
                 * codes; FEIXKSRQ and COMMISSION_FX have their own setters.
                 */
                public void setFLIGHT_PASS(FLIGHTPASSBean FLIGHT_PASS) {
                    this.FLIGHT_PASS = FLIGHT_PASS;
                }

                public String getCOMMISSION_FX() {
                    return COMMISSION_FX;
                }

                public void setCOMMISSION_FX(String COMMISSION_FX) {
                    this.COMMISSION_FX = COMMISSION_FX;
                }

                public String getDIMZKSRQ() {
                    return DIMZKSRQ;
                }

                public GROUNDPASSBean getGROUND_PASS() {
                    return GROUND_PASS;
                }

                public String getCOMMISSION_DMZ() {
                    return COMMISSION_DMZ;
                }

                public String getKSYPY() {
                    return KSYPY;
                }

                public String getCOMMISSION() {
                    return COMMISSION;
                }

                /**
                 * 综合问答是否通过: name "0" 缺考, "1" 考试未通过, "2" 考试通过; title is the text.
                 */
                public static class COMPREHENSIVEPASSBean {
                    private String name;
                    private String title;

                    /**
                     * An explicit no-arg constructor, so screen code can build an empty instance
                     * and fill it with setName and setTitle.
                     */
                    public COMPREHENSIVEPASSBean() {
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                /**
                 * 飞行考试是否通过, same codes as COMPREHENSIVEPASSBean.
                 */
                public static class FLIGHTPASSBean {
                    private String name;
                    private String title;

                    /**
                     * Like the COMPREHENSIVEPASSBean constructor, this lets code build a fresh
                     * FLIGHTPASSBean to hand to setFLIGHT_PASS.
                     */
                    public FLIGHTPASSBean() {
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                /**
                 * 地面站考试是否通过, same codes as COMPREHENSIVEPASSBean.
                 */
                public static class GROUNDPASSBean {
                    /**
                     * Only getters and the implicit no-arg constructor, so a ground-station result
                     * holds what was parsed and, unlike the other two, cannot be set through
                     * methods.
                     */
                    private String name;
                    private String title;

                    public String getName() {
                        return name;
                    }

                    public String getTitle() {
                        return title;
                    }
                }
            }
        }
    }
}
