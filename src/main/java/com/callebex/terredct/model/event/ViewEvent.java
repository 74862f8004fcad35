/*
 * Carries an addressed message as a target class plus a text tag, with optional extra data. The
 * messaging service posts these on EventBus, for example NotifsFrag.class with "update/notifs".
 */
package com.callebex.terredct.model.event;

public class ViewEvent {
    private Class aClass;
    private String message;
    private Object data;

    public ViewEvent(Class aClass, String message) {
        this.aClass = aClass;
        this.message = message;
    }

    public ViewEvent(Class aClass, String message, Object data) {
        this.aClass = aClass;
        this.message = message;
        this.data = data;
    }

    public Class getaClass() {
        return aClass;
    }

    /**
     * The only way to change the target class after construction.
     */
    public void updateClass(Class aClass) {
        this.aClass = aClass;
    }

    /**
     * Leaves message and data null, so getMessage returns null for events built this way.
     */
    public ViewEvent(Class aClass) {

        this.aClass = aClass;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
