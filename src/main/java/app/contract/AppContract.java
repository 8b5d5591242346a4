/*
 * Contract exposing a name, an asynchronous string result and a data setter.
 */
package app.contract;

import dd.j_2;

import com.google.android.gms.tasks.Task;

public interface AppContract
{
	String getName();

	Task<String> getResultStream();

	void setData(j_2 data);

	interface NameCallback
	{
		void onName(String value);
	}
}
