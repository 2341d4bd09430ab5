package com.calnolin.android.messagessdk.web.retrofit;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.models.Credentials;
import com.calnolin.utils.ListUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This class represents an active {@link Interceptor} for managing the precondition checks for all urls.
 */
public class RetrofitInterceptor implements Interceptor
{
	/**
	 * The error code represent an invalid application
	 */
	private static final int ERROR_APPLICATION_ID = -1;

	/**
	 * The {@link CredentialsController} instance to be used for checking credentials
	 */
	private CredentialsController mCredentialsController;

	/**
	 * THe default constructor
	 *
	 * @param credentialsController the injectable {@link CredentialsController} dependency
	 */
	@Inject
	public RetrofitInterceptor( CredentialsController credentialsController )
	{
		// The controller is called on every outgoing request, so it must be safe on OkHttp worker
		// threads.
		mCredentialsController = credentialsController;
	}

	/**
	 * Runs on every request, including the token endpoint, so a refresh inside the controller must
	 * not recurse through this client.
	 */
	@Override
	public Response intercept( Chain chain ) throws IOException
	{
		// Получаем запрос
		Request original = chain.request();

		// Пытаемся обновить креденциалы
		if( mCredentialsController.refreshCredentials() )
		{
			// Если обновили, то проверяем, если есть креденчиалы
			Set<Credentials> storedCredentials = mCredentialsController.getStoredCredentials();
			// With a null or empty set the request goes out without any Authorization header.
			if( ListUtils.isValidSet( storedCredentials ) )
			{
				// A Set has no defined order, so with more than one entry the chosen credential is
				// arbitrary.
				Credentials credentials = new ArrayList<>( storedCredentials ).get( 0 );

				// Нет ошибки и есть кредненшиалы, делаем запрос
				Request req = original.newBuilder()
						.addHeader( "Authorization", credentials.getTokenType() + " " + credentials.getAccessToken() )
						.build();

				// Делаем запрос с конвертированным нами и выходим.
				return chain.proceed( req );
			}
		}

		// Reached when refreshing fails or no credentials are stored; the request is sent
		// unchanged.
		return chain.proceed( original );
	}

	/**
	 * Parses the application context for a valid application
	 *
	 * @param request {@link Request}
	 * @return the valid parsed application id, ERROR_APPLICATION_ID otherwise
	 */
	private int extractApplicationId( Request request )
	{
		// Получаем абсолютный урл для запроса
		String absoluteUrl = request.url().uri().toString();

		// Проверяем на ендпоинты без параметров
		if( absoluteUrl.contains( "/api/v3/application/devices/android" ) )
		{
			// Device registration URLs carry no application id, so it is read from a request
			// header instead.
			return tryParse( request.header( "ApplicationId" ), ERROR_APPLICATION_ID );
		}

		// Проверяем на ендпоинты в которых присутствует фрагмент
		if( absoluteUrl.contains( "/api/v3/applications/" ) )
		{
			// Получаем фрагменты для пути
			List<String> segments = request.url().pathSegments();
			// For "/api/v3/applications/42/push-notifications/inbox" the segments are api, v3,
			// applications, 42, and so on, so index 3 gives 42.
			if( segments.size() >= 4 )
			{
				// Получаем елемент на четвертой позиции
				return tryParse( segments.get( 3 ), ERROR_APPLICATION_ID );
			}
		}

		// Any URL matching neither pattern is reported as invalid.
		return ERROR_APPLICATION_ID;
	}

	/**
	 * Tries to parse the string into a valid integer
	 *
	 * @param text         the text to be parsed
	 * @param defaultValue the value to be returned if the parse fails
	 * @return the parsed value
	 */
	private int tryParse( String text, int defaultValue )
	{
		// A null, empty or non-numeric input, or a value outside int range, all return the
		// default.
		try
		{
			// For example "42" gives 42, while "42a" or null throws and falls through to the
			// catch.
			return Integer.parseInt( text );
		}
		catch( Exception ex )
		{
			// Every exception is mapped to the default, with no sign that parsing failed.
			return defaultValue;
		}
	}
}
