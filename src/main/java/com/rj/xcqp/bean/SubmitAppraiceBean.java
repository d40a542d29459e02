/*
 * Has only a constructor and no getters, so its three fields matter only when the object is
 * serialized; grade is kept as a string.
 */
package com.rj.xcqp.bean;

/**
 * The appraisal of one goods as it is sent (JSON).
 */
public class SubmitAppraiceBean {
    private String id;
    private String grade;
    private String content;

    public SubmitAppraiceBean(String id, String grade, String content) {
        this.id = id;
        this.grade = grade;
        this.content = content;
    }
}
