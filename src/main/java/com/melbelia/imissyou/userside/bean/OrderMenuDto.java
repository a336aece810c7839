/*
 * Holds five int order counters, read and written through plain accessors; all five are 0 in the
 * sample record.
 */
package com.melbelia.imissyou.userside.bean;

public class OrderMenuDto {

    /**
     * refund : 0
     * notComm : 0
     * notDeliver : 0
     * notPay : 0
     * notReceive : 0
     */

    private int refund;
    /**
     * Each counter defaults to 0, so a counter that was never set reads the same as a real zero,
     * and nothing here rejects negative values.
     */
    private int notComm;
    private int notDeliver;
    private int notPay;
    private int notReceive;

    /**
     * Returned as stored, with no adjustment.
     */
    public int getRefund() {
        return refund;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public int getNotComm() {
        return notComm;
    }

    public void setNotComm(int notComm) {
        this.notComm = notComm;
    }

    public int getNotDeliver() {
        return notDeliver;
    }

    public void setNotDeliver(int notDeliver) {
        this.notDeliver = notDeliver;
    }

    public int getNotPay() {
        return notPay;
    }

    public void setNotPay(int notPay) {
        this.notPay = notPay;
    }

    public int getNotReceive() {
        return notReceive;
    }

    public void setNotReceive(int notReceive) {
        this.notReceive = notReceive;
    }
}
