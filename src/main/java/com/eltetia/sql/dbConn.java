package com.eltetia.sql;

import com.eltetia.sql.manager.DBConnector;

/**
 * Adds no members of its own to DBConnector.
 */
public class dbConn extends DBConnector
{
  /** Creates a new instance of dbConn */
  public dbConn()
  {
  }
}
