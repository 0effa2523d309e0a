package com.dortevel.uavproject.entity;

/**
 * 电子签章 /uomSignInfo/sign 的返回 {code, data{official, personal, signValue}}；
 * official and personal are Base64 images of the two seals.
 */
public class SignatureSignatureBean extends BaseBean {

    /**
     * Null when the response has no data object. Check it before reading the seals.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * official and personal must be Base64-decoded before showing. Each is null when its key is
     * absent.
     */
    public static class DataBean {
        private String official;
        private String personal;
        private String signValue;

        public String getOfficial() {
            return official;
        }

        public String getPersonal() {
            return personal;
        }

        public String getSignValue() {
            return signValue;
        }
    }
}
