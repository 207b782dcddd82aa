/*
 * Collects the recommended ids from the reply into a list that this response owns.
 */
package com.branelia.sanguo.uc.protocol;

import com.branelia.sanguo.uc.message.IntLongListPayload;

import java.util.ArrayList;

import io.protostuff.ProtobufIOUtil;

/**
 * The recommended ids, each a long under 20.
 */
public final class RecommendResponse extends BaseResponse {

	/**
	 * Created once with the object and handed to the payload, so a second parseBody call adds to
	 * the same list instead of replacing it.
	 */
	private ArrayList recommendations = new ArrayList();

	@Override
	protected final void parseBody(byte[] body) {
		// The message appends what it reads to the list it was given.
		IntLongListPayload resp = new IntLongListPayload().setValueList(recommendations);
		ProtobufIOUtil.mergeFrom(body, resp, resp);
	}

	public final ArrayList getRecommendations() {
		return recommendations;
	}
}
