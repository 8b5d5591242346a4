package app.contract;

import dd.j_2;

import ja.i_2;

public interface AppContract
{
	String getName();

	i_2<String> getResultStream();

	void setData(j_2 data);

	/**
	 * Receives one String value per onName call.
	 */
	interface NameCallback
	{
		void onName(String value);
	}
}
