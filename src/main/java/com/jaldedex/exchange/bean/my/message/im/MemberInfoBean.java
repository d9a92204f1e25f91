/*
 * Plain data holder for a chat member record. Lombok @Data generates getters, setters, equals,
 * hashCode and toString for it, and the nested class holds each category's id and name.
 */
package com.jaldedex.exchange.bean.my.message.im;

import java.util.List;

import lombok.Data;

@Data
public class MemberInfoBean {

	private boolean banned;
	private List<ChatCategoryDTOListBean> chatCategoryDTOList;
	private int groupMemberRecordId;
	private int imUserId;
	private String mobile;
	private String name;
	private String nickname;
	private String profilePhoto;
	private String remark;
	private int roleLevel;
	private int userId;
	private String chatId;
	private boolean stickyTop;
	private boolean mute;

	@Data
	public static class ChatCategoryDTOListBean {

		private int chatCategoryId;
		private String name;
	}
}
