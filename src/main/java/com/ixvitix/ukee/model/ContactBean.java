package com.ixvitix.ukee.model;

/**
 * One address-book entry: the name shown in the phone book and its phone number. Two beans are
 * equal when both name and phone are equal, so ContactLoader skips repeated entries.
 */
public class ContactBean {
    private String name;
    private String phone;

    public ContactBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactBean)) {
            return false;
        }
        ContactBean other = (ContactBean) o;
        return (name == null ? other.name == null : name.equals(other.name))
                && (phone == null ? other.phone == null : phone.equals(other.phone));
    }

    @Override
    public int hashCode() {
        return 31 * (name != null ? name.hashCode() : 0) + (phone != null ? phone.hashCode() : 0);
    }
}
