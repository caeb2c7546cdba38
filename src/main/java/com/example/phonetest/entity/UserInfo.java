/*
 * Mutable holder for one account's phone, password, nickname and registration time, all kept as
 * plain strings; each field starts null and the setters store any value unchecked.
 */
package com.example.phonetest.entity;

/**
 * 登录用户的信息
 */
public class UserInfo {
	private String phone;
	private String password;
	private String nickname;
	private String registerTime;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getRegisterTime() {
		return registerTime;
	}

	public void setRegisterTime(String registerTime) {
		this.registerTime = registerTime;
	}
}
