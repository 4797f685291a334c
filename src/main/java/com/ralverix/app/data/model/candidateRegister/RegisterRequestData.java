/*
 * Holds the string fields of a candidate registration, each serialized by Gson under a JSON key
 * equal to its field name. Every field starts null. The setters store any value, null included,
 * with no format or length checks, so the object holds exactly what callers set.
 */
package com.ralverix.app.data.model.candidateRegister;


import com.google.gson.annotations.SerializedName;

public final class RegisterRequestData {
    @SerializedName("city")
    private String city;
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("name")
    private String name;
    @SerializedName("password")
    private String password;
    @SerializedName("state")
    private String state;
    @SerializedName("username")
    private String username;

    public final String getCity() {
        return this.city;
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getState() {
        return this.state;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setCity(String city) {
        this.city=city;
    }

    public final void setCompanyId(String companyId) {
        this.companyId=companyId;
    }

    public final void setEmail(String email) {
        this.email=email;
    }

    public final void setMobile(String mobile) {
        this.mobile=mobile;
    }

    public final void setName(String name) {
        this.name=name;
    }

    public final void setPassword(String password) {
        this.password=password;
    }

    public final void setState(String state) {
        this.state=state;
    }

    public final void setUsername(String username) {
        this.username=username;
    }

    @Override
    public String toString() {
        // Writes every field, password first, under the label Data rather than the class name. A
        // field that was never set prints as 'null', because StringBuilder.append(Object) writes
        // null that way.
        return new StringBuilder("Data{password = '").append((Object) this.password).append("',companyId = '").append((Object) this.companyId).append("',mobile = '").append((Object) this.mobile).append("',name = '").append((Object) this.name).append("',email = '").append((Object) this.email).append("',username = '").append((Object) this.username).append("',state = '").append((Object) this.state).append("',city = '").append((Object) this.city).append("'}").toString();
    }
}
