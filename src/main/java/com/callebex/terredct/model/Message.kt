/*
 * Holds one message record that Gson reads from or writes to JSON, with each property tied to a
 * snake_case key through its field-level SerializedName annotation.
 */
package com.callebex.terredct.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON stays null.
 * The deleted flag is a string, while isSender is a boolean.
 */
data class Message(

	@field:SerializedName("id_user_from")
	var idUserFrom: Int? = null,

	@field:SerializedName("update_time")
	var updateTime: Long? = null,

	@field:SerializedName("delete_time")
	var deleteTime: Long? = null,

	@field:SerializedName("deleted")
	var deleted: String? = null,

	@field:SerializedName("id_message")
	var idMessage: Int? = null,

	@field:SerializedName("message")
	var message: String? = null,

	@field:SerializedName("add_time")
	var addTime: Long? = null,

	@field:SerializedName("is_sender")
	var isSender: Boolean? = null,

	@field:SerializedName("id_user_to")
	var idUserTo: Int? = null
)
