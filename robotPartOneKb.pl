%==================================================================
% robotPartOneKb.pl : the context of part 001 (CtxRobot), read with sysRules.pl
%==================================================================
context( ctxrobotpartone, 'localhost', 'TCP', 8075 ).

qactor( robot,   ctxrobotpartone ).
qactor( handler, ctxrobotpartone ).
