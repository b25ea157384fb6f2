/*
 * Base class shared by the service tests: it starts one Spring context, wraps each test in a
 * transaction and rolls it back afterwards. It also gives subclasses helpers to look up beans,
 * read numbers, pull a column from result rows and build a PageData.
 */
package com.fh;

import com.fh.util.PageData;

import org.junit.After;
import org.junit.Before;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

/** Boots the project's Spring context once; each test runs in a transaction that is rolled back. */
public abstract class ServiceTestBase {

	/**
	 * Static, so the context is built once when the class is loaded and shared by every subclass
	 * in the same JVM.
	 */
	protected static final ClassPathXmlApplicationContext CONTEXT = new ClassPathXmlApplicationContext("applicationContext.xml");
	/**
	 * Manages transactions on the context's DataSource, so writes made through that DataSource on
	 * the test thread join the test's transaction.
	 */
	private static final DataSourceTransactionManager TX = new DataSourceTransactionManager(CONTEXT.getBean(DataSource.class));
	private TransactionStatus status;

	@Before
	public void begin() {
		// Must run before any service call so that the test's writes land in this transaction.
		status = TX.getTransaction(new DefaultTransactionDefinition());
	}

	@After
	public void rollback() {
		// Discards everything the test wrote, so later tests can reuse the same ids.
		TX.rollback(status);
	}

	protected static <T> T bean(String name, Class<T> type) {
		return CONTEXT.getBean(name, type);
	}

	protected static long num(Object value) {
		// Converts Integer, Long, BigDecimal and similar results to a long; null throws
		// NullPointerException and a non-number throws ClassCastException.
		return ((Number) value).longValue();
	}

	protected static List<Object> column(List<PageData> rows, String key) {
		// Keeps row order, and gives null for a row that lacks the key.
		return rows.stream().map(r -> r.get(key)).collect(Collectors.toList());
	}

	/** A PageData of key, value, key, value... */
	protected static PageData pd(Object... keyValues) {
		PageData pd = new PageData();
		// Arguments are read in pairs. An odd count throws ArrayIndexOutOfBoundsException on the
		// last key, and a repeated key keeps its last value.
		for (int i = 0; i < keyValues.length; i += 2) {
			pd.put(keyValues[i], keyValues[i + 1]);
		}
		return pd;
	}
}
