package com.ixvitix.ukee.api.model;

import java.io.Serializable;

/**
 * Serializable wrapper joining a letter with its sender and receiver users. Default Java
 * serialization of this object also requires whatever LetterDO and UserDO instances are set to be
 * serializable.
 */
public class LetterVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private LetterDO letter;
    private UserDO fromUser;
    private UserDO toUser;

    public LetterDO getLetter() {
        return letter;
    }
    public void setLetter(LetterDO letter) {
        this.letter = letter;
    }
    public UserDO getFromUser() {
        return fromUser;
    }
    public void setFromUser(UserDO fromUser) {
        this.fromUser = fromUser;
    }
    public UserDO getToUser() {
        return toUser;
    }
    public void setToUser(UserDO toUser) {
        this.toUser = toUser;
    }

}
